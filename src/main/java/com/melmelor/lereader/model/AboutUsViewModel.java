/*
 * Holds the about screen's system info and option list as LiveData, and routes a bound command
 * into a one-shot integer result-code event.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.bean.SystemInfoBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.List;

public class AboutUsViewModel extends BaseViewModel {

    public final MutableLiveData<SystemInfoBean> systemInfo = new MutableLiveData<>();
    public final MutableLiveData<List<OptionBean>> options = new MutableLiveData<>();
    public final SingleLiveEvent<Integer> resultCodeEvent = new SingleLiveEvent<>();
    /**
     * The command is built from resultCodeEvent::call, so each time the bound view triggers it,
     * that event is fired.
     */
    public final BindingCommand eventHandler = new BindingCommand(resultCodeEvent::call);
}
