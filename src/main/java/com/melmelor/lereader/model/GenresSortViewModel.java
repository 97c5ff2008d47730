/*
 * Holds only a mutable sort id and has no request logic.
 */
package com.melmelor.lereader.model;

import com.melmelor.lereader.databinding.BaseViewModel;

public class GenresSortViewModel extends BaseViewModel {
    public GenresSortViewModel() {
    }

    public int sortId;

}
