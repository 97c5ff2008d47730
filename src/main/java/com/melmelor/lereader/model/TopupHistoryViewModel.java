/*
 * Loads the top-up history page by page and publishes each result as an AdapterDataEntity carrying
 * the list, the page number and a load-more status. After a page arrives it also sends the ids of
 * entries whose status is not 1 through consumeCallback. pageIndex is shared state: it starts at 1
 * and only a successful page advances it.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.observer.ViewModelResultObserver2;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.TopupHistoryBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class TopupHistoryViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public int pageIndex = 1;
    public final MutableLiveData<AdapterDataEntity<TopupHistoryBean>> historyLiveData = new MutableLiveData<>();

    /**
     * Binding entry point; each execution runs loadHistory for the current pageIndex.
     */
    public final BindingCommand loadTrigger = new BindingCommand(this::loadHistory);

    public final void loadHistory() {

        // Loading is posted before every request, first page or not.
        historyLiveData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Loading));
        // loading is posted false once the request ends, whether it succeeded or failed.
        RetrofitService.getInstance().getTopupHistory(pageIndex)
                .doAfterTerminate(() -> loading.postValue(false))
                .subscribe(new HttpObserver<List<TopupHistoryBean>>() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is left as is on failure, so the next load retries the same
                        // page.
                        historyLiveData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                        super.onError(e);
                    }

                    @Override
                    public void onRequestSuccess(List<TopupHistoryBean> history) {
                        AdapterDataEntity<TopupHistoryBean> data = new AdapterDataEntity<>();
                        data.data = history;
                        data.pageIndex = pageIndex;
                        // Fewer than 10 rows marks the last page: 10 rows gives Complete and
                        // another load may follow, 7 rows gives End.
                        if (history.size() < 10) {
                            data.status = LoadMoreStatus.End;
                        } else {
                            data.status = LoadMoreStatus.Complete;
                        }
                        historyLiveData.setValue(data);
                        // Collects the ids of entries whose status is not 1 as a comma list, e.g.
                        // ids 5, 8 and 9 with statuses 0, 1 and 2 give "5,9,".
                        StringBuffer sb = new StringBuffer();
                        for (TopupHistoryBean its : history) {
                            if (its.getStatus() != 1) {
                                sb.append(its.getId()).append(",");
                            }
                        }
                        if (sb.length() != 0) {
                            // Drops the trailing comma, turning "5,9," into "5,9"; the length
                            // check above keeps this from running on an empty buffer.
                            String orderIds = sb.substring(0, sb.length() - 1);
                            RetrofitService.getInstance().consumeCallback(orderIds).subscribe(new ViewModelResultObserver2(TopupHistoryViewModel.this, 5));
                        }
                        // Advanced only after the page has been published, so the entity above
                        // carries the number of the page just loaded.
                        pageIndex++;
                    }
                });
    }
}
