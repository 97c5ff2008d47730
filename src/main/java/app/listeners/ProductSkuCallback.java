package app.listeners;

import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.dialog.WeeklySubscriptionDialog;

/**
 * Buy button of the shelf's weekly "read freely" offer: an order is created for the offered
 * product (the view model's product event) as a week-read-freely purchase; billing follows it.
 */
public final class ProductSkuCallback implements WeeklySubscriptionDialog.PurchaseListener {
    public final MainViewModel viewModel;

    public ProductSkuCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPurchase() {
        viewModel.createOrder3(true, true);
    }
}
