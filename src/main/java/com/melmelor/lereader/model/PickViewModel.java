/*
 * Loads a module's book list page by page. Each page is published with a load-more status, and the
 * ids of the books shown are reported. It also splits a countdown in seconds into day, hour,
 * minute and second fields. moduleId and categoryId must be set before loading, and pageNum moves
 * on only after a successful page.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.ActionAdapter;

import io.reactivex.rxjava3.functions.Action;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.TimersBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.fragment.PickFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.HashMap;
import java.util.List;

public class PickViewModel extends BaseViewModel {

    public final MutableLiveData<AdapterDataEntity<DiscoverBean>> pickData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public int moduleId;

    /**
     * Sent unchanged with each page request; it stays -1 unless the caller sets it.
     */
    public int categoryId = -1;

    public int sourceId;

    /**
     * The next page to request. It starts at 1 and rises by one after each successful page, never
     * after a failure.
     */
    public int pageNum = 1;

    public final SingleLiveEvent<Long> countdownEvent = new SingleLiveEvent<>();

    public final TimersBean timers = new TimersBean();

    public final void loadModuleMore() {
        RetrofitService.getInstance().getModuleMore(moduleId, pageNum, categoryId)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() {
                        // Runs after success or failure, so the loading flag always clears;
                        // postValue allows this to run off the main thread.
                        loadingState.postValue(false);
                    }
                }).subscribe(new HttpObserver<List<DiscoverBean>>() {
                    @Override
                    public void addDispose(io.reactivex.rxjava3.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Fail status lets the adapter show its retry state, and pageNum is
                        // unchanged, so a retry asks for the same page.
                        pickData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                    }

                    @Override
                    public void onRequestSuccess(List<DiscoverBean> result) {
                        AdapterDataEntity<DiscoverBean> data = new AdapterDataEntity<>();
                        data.data = result;
                        data.pageIndex = pageNum;
                        // A page of 10 or more items means more may follow (Complete), while fewer
                        // means the last page (End); e.g. 7 items on page 3 end paging.
                        if (result.size() >= 10) {
                            data.status = LoadMoreStatus.Complete;
                        } else {
                            data.status = LoadMoreStatus.End;
                        }
                        pickData.setValue(data);
                        pageNum++;
                        // 此处上报埋点
                        int id = moduleId;
                        // 上报接口数据
                        if (!CollectionUtils.isEmpty(result)) {
                            // Ids are joined with a trailing comma, e.g. "5,9,"; an empty page
                            // reports nothing.
                            StringBuilder bookIds = new StringBuilder("");
                            for (DiscoverBean b : result) {
                                bookIds.append(b.getBookId()).append(",");
                            }
                            HashMap map = new HashMap();
                            map.put("book_ids", bookIds.toString());
                            map.put("home_recommend_id", id);
                            TrackerServices.getInstance().display(PickFragment.class, map);
                        }
                    }
                });
    }

    public final BindingCommand retryHelper = new BindingCommand(new ActionAdapter(this, 3));

    public final void updateCountdown(long time) {
        // The raw seconds always go to observers. The split fields change only when time is above
        // zero, so at zero or below they keep their last values.
        countdownEvent.setValue(time);
        if (time > 0) {
            int second = (int) time;
            int minute = 0;
            int hour = 0;
            int day = 0;
            // Example: 3725 s gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, with no
            // days.
            if (second >= 60) {
                //分钟
                minute = second / 60;
                second = second % 60;
                if (minute >= 60) {
                    //小时
                    hour = minute / 60;
                    minute = minute % 60;
                }
            }
            // Whole days carry out of hour, and hour keeps the remainder. So 90000 s
            // gives day 1 with hour 1.
            if (hour > 23) {
                //天
                day = hour / 24;
                hour = hour % 24;
            }
            timers.day.set(day);
            timers.hour.set(hour);
            timers.minute.set(minute);
            timers.second.set(second);
        }
    }
}
