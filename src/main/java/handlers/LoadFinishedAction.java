package handlers;

import com.melmelor.lereader.model.MessageViewmodel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a message page request ends either way: the pull-to-refresh indicator stops.
 */
public final class LoadFinishedAction implements Action {
    public final MessageViewmodel viewModel;
    public final int kind;

    public LoadFinishedAction(MessageViewmodel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingState.postValue(false);
    }
}
