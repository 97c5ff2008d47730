package actions;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;

/**
 * Buy button of the store's first top-up offer: the offered product becomes the selected one and
 * is paid for like a store product.
 */
public final class PurchaseAction implements FirstTopUpDialog.ResultCallback {
    public final StoreActivity activity;
    public final int kind;

    public PurchaseAction(StoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Boolean isCharge) {
        StoreViewModel viewModel = activity.viewModel;
        ProductBean offer = FirstTopUpDialog.product;
        if (offer == null) {
            return;
        }
        viewModel.selectedProductLive.setValue(offer);
        StoreActivity.RechargePayHelper.payNow(viewModel, null);
    }
}
