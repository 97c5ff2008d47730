/*
 * Holds screen state with no logic of its own: a Boolean LiveData, a page counter that starts at
 * 1, and a LiveData carrying pages of MessageBean items for a list adapter.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

public class SystemNotificationViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> enabledState = new MutableLiveData<>();
    //分页
    public int pageIndex = 1;
    public final MutableLiveData<AdapterDataEntity<MessageBean>> messageListLive = new MutableLiveData<>();
}
