/*
 * RxJava action that, when run, fires the feedback view model's dismiss event. It holds no state
 * but that view model.
 */
package app.observer;

import com.melmelor.lereader.model.FeedbackViewModel;

import io.reactivex.rxjava3.functions.Action;
public final class FeedbackResetTask implements Action {
    public final FeedbackViewModel viewModel;

    public FeedbackResetTask(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final void run() throws Throwable {
        this.viewModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
