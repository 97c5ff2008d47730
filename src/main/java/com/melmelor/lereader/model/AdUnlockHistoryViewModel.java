/*
 * Pages the ad-unlock history. loadPage and loadMore move page forward and call loadData, which
 * requests that page and publishes the outcome to adUnlockData as an AdapterDataEntity. The
 * loading flag is set before each request, and both entry points return early while it is true.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import app.observer.DispatchingListener;
import app.observer.ViewModelRunnable;
import rewardPriceText.BindingCommand;

import com.melmelor.lereader.bean.AdUnlockBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Pages the chapters the user unlocked by watching ads (get_adv_unlock_list).
 */
public class AdUnlockHistoryViewModel extends BaseViewModel {

    /** Page last requested; loadPage moves to the next one. */
    public int page = 0;
    /** True while a page request runs; the screen shows the refresh header meanwhile. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Gets one entity per finished request: the items, the page they belong to and a load-more
     * status, or only the Fail status after an API error.
     */
    public final MutableLiveData<AdapterDataEntity<AdUnlockBean>> adUnlockData = new MutableLiveData<>();
    /** Retry from the empty/error view reloads from the first page. */
    public final BindingCommand refreshCommand = new BindingCommand(new DispatchingListener(this, 0));

    public final void loadPage() {
        // Checked before page++ so that a call made during a running request does not skip a page.
        if (Boolean.TRUE.equals(loading.getValue())) {
            return;
        }
        // page starts at 0, so the first call requests page 1.
        page++;
        loadData();
    }

    public final void loadMore() {
        loadPage();
    }

    /** Requests the current page; page 1 replaces the list, later pages are appended. */
    public final void loadData() {
        if (Boolean.TRUE.equals(loading.getValue())) {
            return;
        }
        loading.setValue(true);
        // Copied into a local so the result is tagged with the page that was actually requested.
        final int requested = page;
        RetrofitService.getInstance().getAdUnlockList(requested)
                .doAfterTerminate(new ViewModelRunnable(this, 0))
                .subscribe(new HttpObserver<List<AdUnlockBean>>() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(List<AdUnlockBean> list) {
                        AdapterDataEntity<AdUnlockBean> data = new AdapterDataEntity<>();
                        data.data = list;
                        data.pageIndex = requested;
                        // An empty or null list marks the end of the history; any other list lets
                        // the adapter ask for more.
                        data.status = CollectionUtils.isEmpty(list) ? LoadMoreStatus.End : LoadMoreStatus.Complete;
                        adUnlockData.setValue(data);
                    }

                    @Override
                    public void onApiError(int code, String message) {
                        // The base class handles the error first; after that a Fail entity with no
                        // items is published.
                        super.onApiError(code, message);
                        adUnlockData.setValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                    }
                });
    }
}
