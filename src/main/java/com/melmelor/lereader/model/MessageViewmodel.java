/*
 * Holds a message list's loading flag, its adapter page data and a page counter that starts at 1;
 * no method here loads or advances them.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

public class MessageViewmodel extends BaseViewModel {

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public final MutableLiveData<AdapterDataEntity<MessageBean>> messageData = new MutableLiveData<>();

    public int page = 1;

    public MessageViewmodel() {
        new SingleLiveEvent<>();
    }

}
