package com.melmelor.lereader.bean;

import java.io.Serializable;

/**
 * A ranking type; value is the ranking id sent to book_ranklist.
 */
public class SortBean implements Serializable {
    public String name;
    public int value;
    public boolean isSelect;

    public String getName() {
        return name;
    }
}
