/*
 * Listens for billing product details on the bridge screen, keeps the entry whose product ID
 * equals the view model's goodId, then starts the order flow with the activity's page source and
 * extra params.
 */
package app.callbacks2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProductDetails;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.util.CollectionUtils;

import java.util.List;

public final class BridgeProductObserver implements Observer {

    public final BridgeActivity activity;

    public BridgeProductObserver(BridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        //noinspection unchecked
        List<ProductDetails> productDetails = (List<ProductDetails>) o;
        // Nothing happens for an empty list or while the activity is below RESUMED.
        if (!CollectionUtils.isEmpty(productDetails) && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            for (ProductDetails details : productDetails) {
                if (details.getProductId().equals(activity.viewModel.goodId)) {
                    activity.viewModel.productDetails = details;
                }
            }
            // Called even when no ID matched; productDetails then keeps its earlier value.
            activity.viewModel.createOrder2(activity, activity.pageSource, activity.extraParams);
        }
    }
}
