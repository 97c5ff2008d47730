/*
 * Handles taps on a child view inside a reading-history row. For one specific view id, it adds the
 * book to the bookshelf or removes it, depending on the row's current bookshelf flag. Each path
 * shows the loading dialog through the view model's UI events, sends the request through the
 * shared Retrofit service with an observer bound to the view model, and flips the flag in this
 * method rather than in the observer.
 */
package com.melmelor.lereader.ui.fragment;

import app.observer.ReadingHistoryObserver;
import app.observer.ReadingHistoryObserver2;

import android.view.View;

import androidx.annotation.NonNull;

import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.databinding.DataBindingFragment;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadingHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ReadingHistoryItemChildClickListener implements OnItemChildClickListener{
    public final ReadingHistoryFragment.HistoryAdapter owner;

    public ReadingHistoryItemChildClickListener(ReadingHistoryFragment.HistoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ReadingHistoryBean bean = (ReadingHistoryBean) owner.getData().get(position);
        // Taps on any other child view of the row are ignored.
        if (view.getId() == 2131362410) {
            // Toggle the book's bookshelf state
            if (bean.getIsbookshelf().get() != 1) {
                DataBindingFragment fragment = owner.outer;
                ReadingHistoryViewModel viewModel = (ReadingHistoryViewModel) fragment.viewModel;
                int bookId = bean.getBookId();
                viewModel.getUiChangeLiveData().getShowDialogEvent().call();
                RetrofitService.getInstance().addBookShelf(bookId).subscribe(new ReadingHistoryObserver(viewModel));
                // The flag is set right after subscribing, not from the observer, so the row shows
                // the new state at once.
                bean.getIsbookshelf().set(1);
            } else {
                DataBindingFragment fragment = owner.outer;
                ReadingHistoryViewModel viewModel = (ReadingHistoryViewModel) fragment.viewModel;
                int bookId = bean.getBookId();
                viewModel.getUiChangeLiveData().getShowDialogEvent().call();
                // The delete call takes the id as a string, so the int book id is converted first.
                RetrofitService.getInstance().deleteBooks(String.valueOf(bookId)).subscribe(new ReadingHistoryObserver2(viewModel));
                // Setting 0 here means the next tap on this row takes the add path again.
                bean.getIsbookshelf().set(0);
            }
        }
    }
}
