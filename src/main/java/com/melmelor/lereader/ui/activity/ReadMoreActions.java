/*
 * Handles the reader's menu actions for a ReadActivity. Report opens ReportActivity with the
 * current book and chapter, and share shows a BookShareDialog that carries the book info. Unlock
 * closes the menu and reloads the current chapter when the book allows batch unlocking. Each
 * action reads the activity's page loader, binding or view model directly.
 */
package com.melmelor.lereader.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.ReadMoreListener;
import com.melmelor.lereader.ui.dialog.BookShareDialog;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.wiget.read.scroll.ChapterDataBean;

public final class ReadMoreActions implements ReadMoreListener {
    public final ReadActivity readActivity;

    public ReadMoreActions(ReadActivity readActivity) {
        this.readActivity = readActivity;
    }

    @Override
    public void report() {
        // The page loader's current content must exist even in scroll mode, where the chapter
        // itself is taken from the scroll view instead.
        if (readActivity.pageLoader.mCurrentContent == null) {
            return;
        }
        ChapterContenBean chapterContenBean;
        if (readActivity.isScrollMode()) {
            ChapterDataBean chapterDataBean = readActivity.binding.scrollReadView.getCurrentChapterDataBean();
            chapterContenBean = ChapterDataBean.Companion.getChapterContentBean(chapterDataBean);
        } else {
            chapterContenBean = readActivity.pageLoader.mCurrentContent;
        }
        if (chapterContenBean == null) {
            return;
        }
        // The book name extra is left out when book info has not loaded yet.
        Intent intent = new Intent(readActivity, ReportActivity.class);
        intent.putExtra("comment", false);
        intent.putExtra("book_id", readActivity.viewModel.bookId);
        if (readActivity.viewModel.bookInfo.getValue() != null) {
            intent.putExtra("book_name", readActivity.viewModel.bookInfo.getValue().getBookName());
        }
        intent.putExtra("chapter_name", chapterContenBean.getChapteName());
        intent.putExtra("chapter_id", chapterContenBean.getChapteId());
        readActivity.startActivity(intent);
    }

    @Override
    public void share() {
        // Without loaded book info, no dialog is shown.
        if (readActivity.viewModel.bookInfo.getValue() != null) {
            final BookInfoBean bookInfoBean = readActivity.viewModel.bookInfo.getValue();
            BookShareDialog bookShareDialog = new BookShareDialog();
            if (bookInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_info", bookInfoBean);
                bookShareDialog.setArguments(bundle);
            }
            bookShareDialog.show(readActivity.getSupportFragmentManager(), "share");
        }

    }

    @Override
    public void unlock() {
        // The menu is toggled before the check, so it changes even when unlocking is refused.
        readActivity.toggleMenu();
        // Unlocking needs loaded book info with isShowBatch equal to 1; otherwise a long toast is
        // shown and nothing is reloaded.
        if (readActivity.viewModel.bookInfo.getValue() == null || readActivity.viewModel.bookInfo.getValue().getIsShowBatch() != 1) {
            ToastUtils.showLong(readActivity.getString(2131952666));
            return;
        }
        readActivity.reloadCurrentChapter();
    }
}
