package app.observer;

import com.melmelor.lereader.model.LibraryViewModel;

import functions.Action2;

public final class LibraryResetTask implements Action2 {
    public final LibraryViewModel viewModel;

    public LibraryResetTask(LibraryViewModel libraryViewModel) {
        this.viewModel = libraryViewModel;
    }

    @Override
    public final void run() throws Throwable {
        // Plain field write; nothing is notified of the change.
        this.viewModel.loaded = false;
    }
}
