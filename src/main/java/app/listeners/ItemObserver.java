package app.listeners;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.model.LibraryViewModel;
import com.melmelor.lereader.ui.fragment.LibraryFragment;

/**
 * Ad settings for the bookshelf: each status that arrives is kept by the shelf's view model and
 * the shelf's ads are placed again by it.
 */
public final class ItemObserver implements Observer<BannerStatus> {
    public final LibraryFragment fragment;
    public final int kind;

    public ItemObserver(LibraryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(BannerStatus status) {
        if (status == null) {
            return;
        }
        LibraryViewModel viewModel = (LibraryViewModel) fragment.viewModel;
        viewModel.bannerStatus = status;
        viewModel.insertAds();
    }
}
