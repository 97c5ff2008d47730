/*
 * A view model with no fields or methods beyond what its base class provides.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.databinding.BaseViewModel;

public class MyFeedbackInfoViewModel extends BaseViewModel {

    public MyFeedbackInfoViewModel() {
        new MutableLiveData<>();
    }
}
