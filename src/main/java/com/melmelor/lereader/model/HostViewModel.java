/*
 * Holds shared host-screen state as observable fields and has no loading logic of its own.
 * readingHistory, popups and unreadCount are SingleLiveEvent fields. showLoading, advUnlockConfig
 * and firstLaunch are MutableLiveData, which replays its latest value to each new observer.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.AdvUnlockConfigBean;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class HostViewModel extends BaseViewModel {
    public HostViewModel() {
        readingHistory = new SingleLiveEvent<>();
        showLoading = new MutableLiveData<>();
        new SingleLiveEvent<>();
        advUnlockConfig = new MutableLiveData<>();
        new SingleLiveEvent<>();
        popups = new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        new ArrayList<>();
        unreadCount = new SingleLiveEvent<>();
        // firstLaunch starts as true until something sets it otherwise.
        firstLaunch = new MutableLiveData<>(true);
    }

    public int currentTab;

    public final SingleLiveEvent<ReadingHistoryBean> readingHistory;

    public final MutableLiveData<Boolean> showLoading;

    public final MutableLiveData<AdvUnlockConfigBean> advUnlockConfig;

    public final SingleLiveEvent<List<PopupBean>> popups;

    public final SingleLiveEvent<Integer> unreadCount;

    public final MutableLiveData<Boolean> firstLaunch;

}
