/*
 * Loads the tab list for a discover screen. loadTabs shows a dialog and requests the home tabs. On
 * success, on an empty or null reply, and on error it publishes a list to tabs and true to
 * loadFinished. The locally built defaultTabs, which holds one entry made in the constructor, is
 * always placed first in what is published.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.disposables.Disposable;

import com.melmelor.lereader.bean.HomeTabBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class DiscoverNewViewModel extends BaseViewModel {

    public final SingleLiveEvent<List<HomeTabBean>> tabs = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> selectedTab = new SingleLiveEvent<>();
    public final HomeTabList defaultTabs = new HomeTabList();
    public boolean loaded = false;
    public final SingleLiveEvent<Boolean> loadError = new SingleLiveEvent<>();

    public DiscoverNewViewModel() {
        // Built before any request, so even a failed load still has this one tab to show.
        defaultTabs.add(new HomeTabBean(getString2(2131951862), -1, 1));
    }

    public final void loadTabs() {
        // The matching dismiss runs in doAfterTerminate, after success or error.
        getUiChangeLiveData().getShowDialogEvent().call();
        RetrofitService.getInstance().getHomeTab()
                .doAfterTerminate(() -> getUiChangeLiveData().getDismissEvent().call())
                .subscribe(new HttpObserver() {

                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failure falls back to the same default-only list as an empty reply, so
                        // the screen is never left without tabs.
                        tabs.setValue(defaultTabs);
                        loadFinished.setValue(true);
                    }

                    @Override
                    public void onRequestSuccess(Object response) {
                        List<HomeTabBean> headTabList = (List<HomeTabBean>) response;
                        if (headTabList == null || headTabList.isEmpty()) {
                            // Nothing from the server: only the default tabs are shown
                            tabs.setValue(defaultTabs);
                            loadFinished.setValue(true);
                            return;
                        }

                        // A new list is built so defaultTabs itself is never changed. For example,
                        // 3 server tabs give 4 tabs, with the default at index 0.
                        List<HomeTabBean> list = new ArrayList<>();
                        list.addAll(defaultTabs);
                        list.addAll(headTabList);
                        tabs.setValue(list);
                        loadFinished.setValue(true);
                    }
                });
    }
}
