package app.observer;

import android.os.Handler;
import android.os.Looper;

import com.melmelor.lereader.model.LibraryViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Fires when the shelf's ad retry timer ends: the retry may be scheduled again and the ads are
 * inserted anew on the main thread.
 */
public final class LoadMoreAction2 implements Consumer<Object> {
    public final LibraryViewModel viewModel;
    public final int kind;

    public LoadMoreAction2(LibraryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object tick) {
        new Handler(Looper.getMainLooper()).post(() -> {
            viewModel.adRetryScheduled = false;
            viewModel.insertAds();
        });
    }
}
