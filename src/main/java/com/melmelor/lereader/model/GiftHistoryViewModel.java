/*
 * Pages through the gift history. Each loadHistory call first posts a Loading entity and then
 * requests page pageIndex. A successful page is published with the index it was fetched with, and
 * pageIndex then advances. An error posts a Fail entity before the base observer handles the
 * throwable. loading is posted false when the request terminates.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.observer.MultiListener;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.GiftHistoryBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

public class GiftHistoryViewModel extends BaseViewModel {
    public GiftHistoryViewModel() {
        loading = new MutableLiveData<>();
        // Pages are 1-based, so the first loadHistory call fetches page 1.
        pageIndex = 1;
        historyData = new MutableLiveData<>();
        lazyHolder = new BindingCommand(new MultiListener(this, 1));
    }

    public final MutableLiveData<Boolean> loading;

    public int pageIndex;

    public final MutableLiveData<AdapterDataEntity<GiftHistoryBean>> historyData;

    public final void loadHistory() {
        historyData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
        RetrofitService.getInstance().getGiftHistory(pageIndex).doAfterTerminate(new io.reactivex.rxjava3.functions.Action() {
            @Override
            public final void run() throws java.lang.Throwable {
                GiftHistoryViewModel.this.loading.postValue(false);
            }

        }).subscribe(new HttpObserver() {
            @Override
            public final void addDispose(io.reactivex.rxjava3.disposables.Disposable disposable) {
                GiftHistoryViewModel.this.addDisposable(disposable);
            }

            @Override
            public final void onError(Throwable throwable) {
                // The Fail entity is posted before the base handling runs, so the list leaves its
                // Loading state even if that handling throws.
                GiftHistoryViewModel.this.historyData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                super.onError(throwable);
            }

            @Override
            public final void onRequestSuccess(Object response) {
                java.util.List<GiftHistoryBean> list = (List<GiftHistoryBean>) response;
                final AdapterDataEntity entity = new AdapterDataEntity();
                entity.data = list;
                entity.pageIndex = GiftHistoryViewModel.this.pageIndex;
                // A page of 10 or more items leaves load-more open (Complete), while 9 or fewer
                // mark the history End.
                if (list.size() >= 10) {
                    entity.status = LoadMoreStatus.Complete;
                }
                else {
                    entity.status = LoadMoreStatus.End;
                }
                GiftHistoryViewModel.this.historyData.setValue(entity);
                // pageIndex advances only on success, so after a Fail the next call retries the
                // same page.
                GiftHistoryViewModel.this.pageIndex += 1;
            }
        });
    }

    public final BindingCommand lazyHolder;

}
