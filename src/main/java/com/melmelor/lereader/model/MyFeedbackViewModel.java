/*
 * Holds a list of feedback entries and the status of the request that loads them, as LiveData for
 * a screen to observe; it loads nothing itself.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.FeedbackBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.HttpRequestStatus;

import java.util.List;

public class MyFeedbackViewModel extends BaseViewModel {

    public final MutableLiveData<List<FeedbackBean>> feedbackData = new MutableLiveData<>();
    public final MutableLiveData<HttpRequestStatus> requestStatus = new MutableLiveData<>();
}
