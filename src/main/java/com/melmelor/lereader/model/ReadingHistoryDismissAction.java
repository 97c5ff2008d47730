/*
 * RxJava Action holding a ReadingHistoryViewModel; each run fires that model's UI dismiss event,
 * so it can be attached to a stream as a final callback.
 */
package com.melmelor.lereader.model;

import io.reactivex.rxjava3.functions.Action;
/**
 * 请求结束后的收尾操作
 */
public final class ReadingHistoryDismissAction implements Action {
    // ViewModel实例
    public final ReadingHistoryViewModel viewModel;

    public ReadingHistoryDismissAction(ReadingHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void run() throws Throwable {
        // 隐藏等待框
        viewModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
