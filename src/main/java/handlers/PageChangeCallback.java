package handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.databinding.DialogImagesContainsBinding;
import com.melmelor.lereader.ui.dialog.BigImageDialog;

/**
 * Paging in the image viewer: the shown position follows the page, so the "n/total" label does.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BigImageDialog dialog;

    public PageChangeCallback(BigImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        dialog.tabPosition = position;
        DialogImagesContainsBinding binding = dialog.binding;
        if (binding != null && binding.mViewModel != null) {
            binding.mViewModel.positionEvent.setValue(position);
        }
    }
}
