/*
 * Each run() fires the dismiss event of the ReportViewModel held since construction, with the same
 * body as ReportRefreshAction.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.ReportViewModel;

public final class ReportReloadAction implements Action {
    public final ReportViewModel viewModel;

    public ReportReloadAction(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }

    @Override
    public final void run() throws Throwable {
        this.viewModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
