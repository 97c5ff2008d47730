/*
 * Loads a genre's book list one page at a time and publishes each page as an adapter entity for a
 * load-more list. loadBooks takes the genre id from the shared detail view model and the sortId
 * and typeId set on this model, then requests page pageIndex. A success advances pageIndex, so the
 * next call fetches the following page. A failed request and a missing detail both publish a Fail
 * entity. When the request terminates either way, loading is posted false.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.callbacks.ActionAdapter;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

public class GenresCellViewModel extends BaseViewModel {
    public GenresCellViewModel() {
        lazyHolder = new BindingCommand(new ActionAdapter(this, 1));
    }

    public final MutableLiveData<AdapterDataEntity<DiscoverBean>> bookListData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public int pageIndex = 1;

    public final void loadBooks() {
        // Without the detail model there is no genre id to query, so the list is told the load
        // failed and no request is made.
        if (detail == null) {
            bookListData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
            return;
        }
        RetrofitService.getInstance().bookList(detail.genreId, pageIndex, sortId, typeId).doAfterTerminate(new io.reactivex.rxjava3.functions.Action() {
            @Override
            public final void run() throws java.lang.Throwable {
                GenresCellViewModel.this.loading.postValue(false);
            }

        }).subscribe(new HttpObserver() {
            @Override
            public final void addDispose(io.reactivex.rxjava3.disposables.Disposable disposable) {
                GenresCellViewModel.this.addDisposable(disposable);
            }

            @Override
            public final void onError(Throwable throwable) {
                super.onError(throwable);
                GenresCellViewModel.this.bookListData.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
            }

            @Override
            public final void onRequestSuccess(Object response) {
                java.util.List<DiscoverBean> list = (List<DiscoverBean>) response;
                final AdapterDataEntity entity = new AdapterDataEntity();
                entity.data = list;
                // The entity carries the index it was fetched with, taken before the increment
                // below.
                entity.pageIndex = GenresCellViewModel.this.pageIndex;
                // A page of ten or more items leaves load-more open (Complete), while fewer, for
                // example 7, marks the list End.
                if (list.size() >= 10) {
                    entity.status = LoadMoreStatus.Complete;
                }
                else {
                    entity.status = LoadMoreStatus.End;
                }
                GenresCellViewModel.this.bookListData.setValue(entity);
                // pageIndex advances only after a successful page, so after a Fail the next call
                // asks for the same page again.
                GenresCellViewModel.this.pageIndex += 1;
            }
        });
    }

    /**
     * Must be set before loadBooks, because it supplies the genreId for the request.
     */
    public GenresDetailViewModel detail;

    public int typeId;

    public int sortId;

    public final BindingCommand lazyHolder;

}
