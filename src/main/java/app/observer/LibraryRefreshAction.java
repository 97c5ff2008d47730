package app.observer;

import io.reactivex.rxjava3.functions.Action;
import com.melmelor.lereader.model.LibraryViewModel;

/**
 * An Action that only fires the view model's dismiss-dialog event.
 */
public final class LibraryRefreshAction implements Action {
    public final LibraryViewModel viewModel;

    public LibraryRefreshAction(LibraryViewModel libraryViewModel) {
        this.viewModel = libraryViewModel;
    }

    @Override
    public final void run() throws Throwable {
        // Uses call(), unlike the postValue(null) used by the login and setting actions.
        this.viewModel.getUiChangeLiveData().getDismissEvent().call();
    }
}
