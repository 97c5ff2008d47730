/*
 * Handles the server check of a Play Billing purchase made on the discount list. A successful
 * check consumes the purchase and logs success with the order id. An API error logs the code and
 * message and consumes the purchase only for code -220. A transport error runs the base handling
 * and dismisses the loading dialog.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.util.LogUtil;
import app.support.LogMessageBuilder;

public final class PurchaseCheckObserver7 extends HttpObserver<String> {
    public final DiscountListViewModel discountModel;
    public final Purchase purchase;
    public final String orderId;

    public PurchaseCheckObserver7(DiscountListViewModel vm, Purchase purchase, String orderId) {
        this.discountModel = vm;
        this.purchase = purchase;
        this.orderId = orderId;
    }

    @Override
    public void onRequestSuccess(String data) {
        DiscountListViewModel vm = discountModel;

        vm.billingLifecycle.consumePurchaseSubs(purchase);

        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "success")
                .getMap());
    }

    /**
     * super is not called, so this override replaces the base API error handling entirely.
     */
    @Override
    public void onApiError(int code, String message) {
        // -220: 仍然消耗该购买
        if (code == -220) {
            discountModel.billingLifecycle.consumePurchaseSubs(purchase);
        }

        // The failure is logged for every code, including -220 after its purchase has been
        // consumed.
        LogUtil.getInstance().logRequest(LogMessageBuilder.of("action", "purchaseCheck")
                .append("orderId", orderId)
                .append("checkStatus", "failed")
                .append("errorCode", String.valueOf(code))
                .append("error", message)
                .getMap());
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);

        // Unlike onApiError, nothing is consumed or logged here; only the loading dialog is
        // dismissed.
        discountModel.getUiChangeLiveData().getDismissEvent().call();
    }

    @Override
    public void addDispose(Disposable d) {
        discountModel.addDisposable(d);
    }
}
