/*
 * Loads the recharge record page by page and publishes each page with its load-more status for a
 * list adapter. A Loading state goes out before the request, and success or failure replaces it.
 * pageIndex advances only after a page arrives, so retrying after a failure asks for the same page
 * again.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.observer.MultiListener;
import app.observer.ViewModelActionRunnable;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.PurchaseHistoryBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

// 充值记录
public class PurchaseHistoryViewModel extends BaseViewModel {
    /**
     * This is the next page to request, starting at 1. It is only ever incremented here, so a
     * caller that wants to reload from the start has to set it back to 1.
     */
    public int pageIndex = 1;
    public final MutableLiveData<AdapterDataEntity<PurchaseHistoryBean>> historyData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

    // event
    public final BindingCommand eventBinder = new BindingCommand(new MultiListener(this, 4));

    public PurchaseHistoryViewModel() {
    }

    public final void loadHistory() {
        historyData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
        RetrofitService.getInstance().getPurchaseHistory(pageIndex)
                .doAfterTerminate(new ViewModelActionRunnable(this, 3))
                .subscribe(new HttpObserver<List<PurchaseHistoryBean>>() {
                    @Override
                    public void onRequestSuccess(List<PurchaseHistoryBean> data) {
                        AdapterDataEntity<PurchaseHistoryBean> entity = new AdapterDataEntity<>();
                        entity.data = data;
                        entity.pageIndex = pageIndex;
                        // Fewer than 10 items marks the last page. On page 1, for example, 6 items
                        // give End and load-more stops, while exactly 10 give Complete and
                        // pageIndex becomes 2.
                        if (data.size() < 10) {
                            entity.status = LoadMoreStatus.End;
                        } else {
                            entity.status = LoadMoreStatus.Complete;
                        }
                        historyData.setValue(entity);
                        pageIndex++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Fail is published before the base observer's own error handling runs,
                        // and pageIndex is left unchanged.
                        historyData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                        super.onError(t);
                    }

                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
