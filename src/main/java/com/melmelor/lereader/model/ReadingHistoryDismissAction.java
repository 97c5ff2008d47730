package com.melmelor.lereader.model;

import X3.a_2;

/**
 * 请求结束后的收尾操作
 */
public final class ReadingHistoryDismissAction implements a_2 {
    // ViewModel实例
    public final ReadingHistoryViewModel viewModel;

    public ReadingHistoryDismissAction(ReadingHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }


    /**
     * Only dismisses the dialog, so it can run after success and failure alike.
     */
    @Override
    public void run() throws Throwable {
        // 隐藏等待框
        viewModel.getUiChangeLiveData().getDismissDialogEvent().call();
    }
}
