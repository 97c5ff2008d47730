/*
 * Store screen observer with two roles chosen by mode. Mode 0 starts the purchase flow on any
 * change and ignores the value. Any other mode sends the received purchase to the server for
 * checking: subscription products go to the subscription check, and all others go to the one-time
 * bill check with the view model's book ID.
 */
package app.callbacks2;

import app.observer.PurchaseCheckObserver2;
import app.observer.PurchaseTrackObserver;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.util.StringUtils;

public final class StorePurchaseObserver implements Observer {
    public final int mode;
    public final StoreActivity activity;

    public StorePurchaseObserver(StoreActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0:
                activity.viewModel.launchPurchase(activity, true);
                break;
            default:
                Purchase purchase = (Purchase) o;
                StoreViewModel viewModel = activity.viewModel;
                String token = purchase.getPurchaseToken();
                String accountId;
                AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
                // A purchase without account identifiers is checked with an empty account ID.
                if (identifiers != null) {
                    accountId = identifiers.getObfuscatedAccountId();
                } else {
                    accountId = "";
                }
                // Only the first product ID is used, so a purchase covering several products is
                // routed and checked by its first one.
                String productId = (String) purchase.getSkus().get(0);
                // The subscription check sends token, account ID and order ID; the one-time check
                // also sends the product ID and the book ID as a string.
                if (StringUtils.isSubProduct(productId)) {
                    RetrofitService.getInstance().checkBillSubs(token, accountId,
                                    purchase.getOrderId(), 1)
                            .subscribe(new PurchaseCheckObserver2(viewModel, purchase, accountId));
                } else {
                    RetrofitService.getInstance().checkBill(productId,
                                    token, String.valueOf(viewModel.bookId), accountId, purchase.getOrderId())
                            .subscribe(new PurchaseTrackObserver(viewModel, productId, accountId, purchase));
                }
                break;
        }
    }
}
