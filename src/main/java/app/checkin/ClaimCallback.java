package app.checkin;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;

import java.util.List;

/**
 * Buy button of the check-in surprise offer on the host page: the offered gear, published by the
 * check-in reward, becomes the selected product and an order is created; billing follows it.
 */
public final class ClaimCallback implements SignSurpriseDialog.DismissListener {
    public final ViewPagerContainerFragment fragment;
    public final MainViewModel mainViewModel;

    public ClaimCallback(ViewPagerContainerFragment fragment, MainViewModel mainViewModel) {
        this.fragment = fragment;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void onSurpriseDismissed() {
        List<ProductBean> offers = mainViewModel.getProducts();
        if (offers == null || offers.isEmpty() || offers.get(0) == null) {
            return;
        }
        mainViewModel.getSelectedProductLiveData().setValue(offers.get(0));
        mainViewModel.createOrder3(false, false);
    }
}
