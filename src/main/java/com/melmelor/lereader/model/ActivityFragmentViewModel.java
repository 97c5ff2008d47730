/*
 * Carries a payload-free one-shot finish signal and a Bundle held as LiveData for observers to
 * read.
 */
package com.melmelor.lereader.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public class ActivityFragmentViewModel extends BaseViewModel {

    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Bundle> bundleData = new MutableLiveData<>();
}
