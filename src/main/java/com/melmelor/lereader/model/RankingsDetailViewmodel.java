/*
 * Fetches one ranking list for a chosen sort option and publishes it as a single, final page for
 * an adapter. The loading flag is reset when the request ends.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.RankingBookBean;
import com.melmelor.lereader.bean.SortBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

public class RankingsDetailViewmodel extends BaseViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<AdapterDataEntity<RankingBookBean>> rankingData = new MutableLiveData<>();

    public RankingsDetailViewmodel() {
    }

    public final void loadRanking(SortBean bean) {
        // Without a sort option no request is made and loading is left untouched.
        if (bean == null) return;
        RetrofitService.getInstance().getBookRanklist(bean.value)
                .doAfterTerminate(() -> loading.postValue(false))
                .subscribe(new HttpObserver<List<RankingBookBean>>() {
                    @Override
                    public void onRequestSuccess(List<RankingBookBean> data) {
                        AdapterDataEntity<RankingBookBean> entity = new AdapterDataEntity<>();
                        entity.data = data;
                        // The whole ranking arrives in one response, so it is always page 1 with
                        // status End and no load-more follows.
                        entity.pageIndex = 1;
                        entity.status = LoadMoreStatus.End;
                        rankingData.setValue(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to the base observer, so rankingData keeps its last value
                        // and no Fail state is published.
                        super.onError(t);
                    }

                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }
                });
    }
}
