package app.observer;

import com.melmelor.lereader.model.FeedbackViewModel;

import functions.Action2;

/**
 * Dismisses the view model's dialog when run.
 */
public final class FeedbackResetTask implements Action2 {
    public final FeedbackViewModel viewModel;

    public FeedbackResetTask(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final void run() throws Throwable {
        this.viewModel.getUiChange().getDismissDialogEvent().call();
    }
}
