/*
 * Loads the reader's history page by page and deletes entries both on the server and in the local
 * database. Delete results come back as one-shot events: deleteEvent when everything is cleared,
 * deletePositionEvent for a single row. Paging uses pageIndex, which moves on only after a
 * successful page.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.List;

public class ReadingHistoryViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();                         // 是否在加载中
    public int pageIndex = 1;
    public final MutableLiveData<AdapterDataEntity<ReadingHistoryBean>> historyData = new MutableLiveData<>();
    public final SingleLiveEvent<Boolean> deleteEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> deletePositionEvent = new SingleLiveEvent<>();


    public ReadingHistoryViewModel() {
    }

    /**
     * type selects clear-all (1) or a single entry (0). position is not sent to the server; it is
     * only passed back through deletePositionEvent.
     */
    public final void deleteHistory(int type, int position, String bookId) {
        // A progress dialog is shown first and dismissed after the request ends, whether it
        // succeeds or fails.
        getUiChangeLiveData().getShowDialogEvent().call();
        RetrofitService.getInstance().delBookRack(bookId, type).doAfterTerminate(() -> getUiChangeLiveData().getDismissEvent().call()).subscribe(new HttpObserver<String>() {
            @Override
            public void onRequestSuccess(String data) {
                // Only a true result fires the events: a clear-all (type 1) empties the list, a
                // single delete (type 0) removes its position.
                if (Boolean.parseBoolean(data)) {
                    if (type == 1) {
                        deleteEvent.setValue(true);
                    }
                    if (type == 0) {
                        deletePositionEvent.setValue(position);
                    }
                }
            }

            @Override
            public void addDispose(Disposable d) {
                addDisposable(d);
            }
        });
        // The local records are cleared right after the request starts, without waiting for the
        // server's answer. An empty bookId clears all of them; otherwise only that book's record
        // is cleared.
        if (StringUtils.isEmpty(bookId)) {
            DatabaseService.getInstance().clearRecord();
        } else {
            DatabaseService.getInstance().clearOneRecord(bookId);
        }
    }

    // 加载阅读历史
    public final void loadReadingHistory() {
        // Each request asks for 10 items per page, the same number used below to detect the last
        // page.
        RetrofitService.getInstance().getReadingHistory(pageIndex, 10)
                .doAfterTerminate(() -> loading.postValue(false))
                .subscribe(new HttpObserver<List<ReadingHistoryBean>>() {
                    @Override
                    public void onRequestSuccess(List<ReadingHistoryBean> data) {
                        AdapterDataEntity<ReadingHistoryBean> entity = new AdapterDataEntity<>();
                        entity.data = data;
                        entity.pageIndex = pageIndex;
                        // For example, a page of 4 items gives End, while a full page of 10 gives
                        // Complete and pageIndex moves from 1 to 2.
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
                        // On failure pageIndex stays where it was, so loading again asks for the
                        // same page.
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
