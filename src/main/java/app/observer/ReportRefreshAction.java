/*
 * An RxJava Action that fires the dismiss event of the ReportViewModel given at construction. Its
 * body matches ReportReloadAction's.
 */
package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.ReportViewModel;

public final class ReportRefreshAction implements Action {
    public final ReportViewModel viewModel;

    public ReportRefreshAction(ReportViewModel reportViewModel) {
        this.viewModel = reportViewModel;
    }

    @Override
    public final void run() throws Throwable {
        // Uses call() rather than postValue(null), as in LibraryRefreshAction.
        this.viewModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
