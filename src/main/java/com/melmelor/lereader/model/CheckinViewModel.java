/*
 * Holds the check-in screen's state: check-in info as LiveData, a plain checked flag and
 * recommendation list, and one-shot message and refresh events.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.List;

/**
 * Checkin
 */
public class CheckinViewModel extends BaseViewModel {
    public final MutableLiveData<CheckinBean> checkinInfo = new MutableLiveData<>();
    /**
     * Plain field, so changing it notifies no observer.
     */
    public boolean isChecked = false;
    public List<DiscoverBean> recommendList;
    public final SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
}
