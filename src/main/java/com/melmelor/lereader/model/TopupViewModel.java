/*
 * State holder for a top-up screen with no logic of its own: a user and an option list kept in
 * MutableLiveData for observers, and amountEvent, a SingleLiveEvent that the loader command feeds.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.List;

public class TopupViewModel extends BaseViewModel {

    public final MutableLiveData<User> userLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<OptionBean>> optionsLiveData = new MutableLiveData<>();
    public final SingleLiveEvent<Integer> amountEvent = new SingleLiveEvent<>();

    /**
     * The command passes the tapped row's position to amountEvent; nothing is loaded here.
     */
    public final BindingCommand<Integer> loader = new BindingCommand<>(amountEvent::setValue);
}
