/*
 * Runs when a dialog dismiss callback fires for DetailFragment. It sets the view model's
 * commentTotal to a fixed value, then requests the fan rank for the fragment's bookId with the
 * fixed arguments 1 and 5. The reply goes to ViewModelResultObserver with the view model and the
 * selector 2.
 */
package com.melmelor.lereader.ui.fragment;

import app.observer.ViewModelResultObserver;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.BookDetailViewModel;
import listeners.DialogDismissCallback;

/**
 * Invoked when the fan-rank popup is dismissed: re-fetches the fan rank.
 */
public final class DetailFanRankDismissListener implements DialogDismissCallback {
    public final DetailFragment.PlaceholderHolder holder;

    public DetailFanRankDismissListener(DetailFragment.PlaceholderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss() {
        DetailFragment detailFragment = this.holder.outer;
        int unsetValue = DetailFragment.UNSET_VALUE;
        BookDetailViewModel bookDetailViewModel = detailFragment.viewModel;
        int id = detailFragment.bookId;
        // commentTotal is written before the request starts, so observers see this value at once,
        // whatever the fetch returns.
        bookDetailViewModel.commentTotal.setValue(2131231115);
        RetrofitService.getInstance().getFanRankNew(id, 1, 5)
                .subscribe(new ViewModelResultObserver(bookDetailViewModel, 2));
    }
}
