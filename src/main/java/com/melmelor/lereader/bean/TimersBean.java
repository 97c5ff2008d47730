/*
 * Four observable counters, each starting at 0, that data-bound views read as a countdown of days,
 * hours, minutes and seconds.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableInt;

import java.io.Serializable;

public class TimersBean implements Serializable {
    public ObservableInt day = new ObservableInt(0);
    public ObservableInt hour = new ObservableInt(0);
    public ObservableInt minute = new ObservableInt(0);
    public ObservableInt second = new ObservableInt(0);
}
