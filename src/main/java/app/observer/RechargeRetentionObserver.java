/*
 * One observer class serves two retention requests on the read view model, and kind picks the
 * behaviour. A non-zero kind turns the reply into a retention offer, priced from the selected
 * product, and publishes it through retentionEvent. API errors are swallowed for kind 1 and passed
 * to the base observer for every other kind.
 */
package app.observer;

import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
public final class RechargeRetentionObserver extends HttpObserver {
    // 0: result is ignored; otherwise the response is a RechargeRetentionBean
    public final int kind;
    public final ReadViewModel viewModel;

    public RechargeRetentionObserver(ReadViewModel readViewModel, int i) {
        super();
        this.kind = i;
        this.viewModel = readViewModel;
    }

    @Override
    public final void addDispose(Disposable disposable) {
        // Every kind registers the disposable with the view model, since the switch has only a
        // default branch.
        switch (this.kind) {
            default:
                this.viewModel.addDisposable(disposable);
                return;
        }
    }

    @Override
    public final void onRequestSuccess(Object data) {
        switch (this.kind) {
            case 0:
                return;
            default:
                RechargeRetentionBean rechargeRetentionBean = (RechargeRetentionBean) data;
                // The price text is the currency code, a space, then the price string, e.g. USD
                // and 4.99 give "USD 4.99". selectedProduct must be set, or this line throws.
                rechargeRetentionBean.setPrice(((String) this.viewModel.selectedProduct.currencyCode.get()) + " " + ((String) this.viewModel.selectedProduct.priceStr.get()));
                rechargeRetentionBean.setKeep_order_id(this.viewModel.selectedProduct.getOrderId());
                this.viewModel.retentionEvent.setValue(rechargeRetentionBean);
                return;
        }
    }

    @Override
    public void onApiError(int code, String msg) {
        switch (this.kind) {
            case 1:
                return;
            default:
                super.onApiError(code, msg);
                return;
        }
    }

    private final void ignoreError(int errorCode, String msg) {
    }
}
