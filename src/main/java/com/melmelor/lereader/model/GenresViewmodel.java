/*
 * Fetches the list of book types once and publishes it as a single page that is already finished,
 * ready for an adapter. The response is cast to a list of BookTypeBean. A null or empty list
 * publishes nothing, so observers keep whatever they last received. Errors go only to the base
 * HttpObserver handling and post no entity. loading is posted false once the request terminates.
 */
package com.melmelor.lereader.model;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.BookTypeBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

public class GenresViewmodel extends BaseViewModel {
    public GenresViewmodel() {
        loading = new MutableLiveData<>();
        bookTypeData = new MutableLiveData<>();
    }

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<AdapterDataEntity<BookTypeBean>> bookTypeData;

    public final void loadBookTypes() {
        RetrofitService.getInstance().getBookType().doAfterTerminate(new io.reactivex.rxjava3.functions.Action() {
            @Override
            public final void run() throws java.lang.Throwable {
                GenresViewmodel.this.loading.postValue(false);
            }

        }).subscribe(new HttpObserver() {
            @Override
            public final void addDispose(io.reactivex.rxjava3.disposables.Disposable disposable) {
                GenresViewmodel.this.addDisposable(disposable);
            }

            @Override
            public final void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public final void onRequestSuccess(Object response) {
                java.util.List<BookTypeBean> list = (List<BookTypeBean>) response;
                if (list != null) {
                    if (!list.isEmpty()) {
                        final AdapterDataEntity entity = new AdapterDataEntity();
                        entity.data = list;
                        // The whole type list arrives in one response, so it is page 1 with status
                        // End, which stops any load-more request.
                        entity.pageIndex = 1;
                        entity.status = LoadMoreStatus.End;
                        GenresViewmodel.this.bookTypeData.setValue(entity);
                    }
                }
            }
        });
    }

}
