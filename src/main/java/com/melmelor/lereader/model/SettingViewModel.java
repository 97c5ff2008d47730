/*
 * Holds the settings screen's option list and its one-shot events, with eventBinder built over
 * intEvent for data binding.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.CallbackHandler;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.List;

public class SettingViewModel extends BaseViewModel {
    /**
     * This list starts with no value, and nothing in this class fills it.
     */
    public final MutableLiveData<List<OptionBean>> options = new MutableLiveData<>();

    // event
    public final SingleLiveEvent<Integer> intEvent = new SingleLiveEvent<>();
    public final BindingCommand eventBinder = new BindingCommand(new CallbackHandler(intEvent, 1));
    public final SingleLiveEvent<Boolean> boolEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> switchEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> voidEvent = new SingleLiveEvent<>();
}
