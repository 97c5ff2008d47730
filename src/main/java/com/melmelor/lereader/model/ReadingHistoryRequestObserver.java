/*
 * HttpObserver for a reading-history request whose body is a String; on success it reacts by
 * actionType, then reloads the history from page 1. Subscriptions are registered with the view
 * model through addDisposable.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.disposables.Disposable;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.ToastUtils;

/**
 * 请求观察者订阅，用于处理服务器请求后的操作
 */
public final class ReadingHistoryRequestObserver extends HttpObserver<String> {
    // ViewModel实例
    public final ReadingHistoryViewModel viewModel;
    // 操作类型
    public final int actionType;
    // 选中的列表位置
    public final int selectedIndex;

    public ReadingHistoryRequestObserver(ReadingHistoryViewModel viewModel, int actionType, int selectedIndex) {
        this.viewModel = viewModel;
        this.actionType = actionType;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void addDispose(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onRequestSuccess(String body) {
        // actionType 1 shows a fixed toast and sets deleteEvent to true; 0 shows another toast and
        // posts selectedIndex to deletePositionEvent; any other value goes straight to the reload.
        if (actionType == 1) {
            ToastUtils.showShort(BaseViewModel.getString2(2131951696));
            viewModel.deleteEvent.setValue(true);
        } else if (actionType == 0) {
            ToastUtils.showShort(BaseViewModel.getString2(2131951698));
            viewModel.deletePositionEvent.setValue(selectedIndex);
        }
        // 从第一页重新加载
        viewModel.pageIndex = 1;
        viewModel.loadReadingHistory();
    }
}
