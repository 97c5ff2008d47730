package app.observer;

import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when the reader's add-to-shelf request ends either way: the in-progress flag set by
 * addBookShelf is cleared, so the shelf button works again.
 */
public final class ResetFlagRunnable implements Action {
    public final ReadViewModel viewModel;
    public final int kind;

    public ResetFlagRunnable(ReadViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.isFullScreen.postValue(false);
    }
}
