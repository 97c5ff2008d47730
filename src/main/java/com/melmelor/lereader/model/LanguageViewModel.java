/*
 * Holds the language list and two events for the language screen: selectedLanguage carries an
 * Integer and languageChanged a Boolean. lazyHolder is built from a CallbackHandler around
 * selectedLanguage, so that event must be created before the command, as the constructor order
 * ensures.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.CallbackHandler;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.LanguageBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.List;

public class LanguageViewModel extends BaseViewModel {
    public LanguageViewModel() {
        languages = new MutableLiveData<>();
        selectedLanguage = new SingleLiveEvent<>();
        languageChanged = new SingleLiveEvent<>();
        lazyHolder = new BindingCommand(new CallbackHandler(selectedLanguage, 1));
    }

    public final MutableLiveData<List<LanguageBean>> languages;

    public final SingleLiveEvent<Integer> selectedLanguage;

    public final SingleLiveEvent<Boolean> languageChanged;

    public final BindingCommand lazyHolder;

}
