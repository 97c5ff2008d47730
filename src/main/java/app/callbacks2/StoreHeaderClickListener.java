/*
 * A button constant picks one store action; the activity holds the premium products and the view
 * model creates the orders. The premium week and quarter buttons do nothing when their product is
 * absent. The static openSubscription is also called from other click listeners and searches the
 * loaded subscription list.
 */
package app.callbacks2;

import android.view.View;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;

import java.util.List;

/**
 * Buttons of the store's header cards. The premium cards open the subscription page for their
 * product; the week pass and the VIP card order the level-5 subscription.
 */
public final class StoreHeaderClickListener implements View.OnClickListener {
    /**
     * Any value other than the first three falls through to the VIP branch.
     */
    public static final int PREMIUM_WEEK = 0;
    public static final int PREMIUM_QUARTER = 1;
    public static final int SUB_WEEK = 2;
    public static final int VIP = 3;

    public final StoreActivity activity;
    public final int button;

    public StoreHeaderClickListener(StoreActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        StoreViewModel viewModel = activity.viewModel;
        switch (button) {
            case PREMIUM_WEEK:
                if (activity.weekProduct != null) {
                    activity.launchSubscription(activity.weekProduct);
                }
                break;
            case PREMIUM_QUARTER:
                if (activity.quarterProduct != null) {
                    activity.launchSubscription(activity.quarterProduct);
                }
                break;
            case SUB_WEEK:
                // The week pass and VIP branches call createOrder5 alike except for the last flag,
                // true here and false for VIP.
                viewModel.createOrder5(null, true, true);
                break;
            default: {
                ProductBean vip = viewModel.vipProductEvent.getValue();
                // The VIP product is only checked for presence; it is not passed to createOrder5.
                if (vip != null) {
                    viewModel.createOrder5(null, true, false);
                }
                break;
            }
        }
    }

    /**
     * Opens the subscription page for the store's week-pass product (level 5), when there is one.
     */
    public static void openSubscription(StoreActivity activity) {
        List<ProductBean> products = activity.viewModel.subscriptionProductsEvent.getValue();
        if (products == null) {
            return;
        }
        for (ProductBean product : products) {
            // Null entries are skipped and only the first level-5 product opens; with no list
            // loaded nothing happens.
            if (product != null && product.getLevel() == 5) {
                activity.launchSubscription(product);
                return;
            }
        }
    }
}
