package app.observer;

import com.melmelor.lereader.model.WelfareViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when the welfare rules request ends either way: the task list (shown while loadingEvent
 * is true) stays visible.
 */
public final class WelfareRulesAction implements Action {
    public final WelfareViewModel viewModel;

    public WelfareRulesAction(WelfareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loadingEvent.postValue(true);
    }
}
