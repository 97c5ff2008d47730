/*
 * RxJava action that, when run, clears the library view model's loaded flag. It assigns the field
 * directly rather than through observable data.
 */
package app.observer;

import com.melmelor.lereader.model.LibraryViewModel;

import io.reactivex.rxjava3.functions.Action;
public final class LibraryResetTask implements Action {
    public final LibraryViewModel viewModel;

    public LibraryResetTask(LibraryViewModel libraryViewModel) {
        this.viewModel = libraryViewModel;
    }

    @Override
    public final void run() throws Throwable {
        this.viewModel.loaded = false;
    }
}
