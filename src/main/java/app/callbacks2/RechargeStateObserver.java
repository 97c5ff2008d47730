/*
 * Responds to a recharge result while the reading activity is on top. Null and false both post the
 * dismiss event. On false, and only outside a top-up popup, it also asks the server for a
 * retention offer on the selected product's order. That response goes to the app.observer
 * RechargeRetentionObserver with kind 1. A true result does nothing here.
 */
package app.callbacks2;

import app.observer.RechargeRetentionObserver;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.DataBindingActivity;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.ActivityUtils;

public final class RechargeStateObserver implements Observer {
    public final ReadActivity activity;

    public RechargeStateObserver(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object object) {
        Boolean result = (Boolean) object;
        Activity topActivity = ActivityUtils.getTopActivity();
        DataBindingActivity readActivity = this.activity;
        if (topActivity == readActivity) {
            if (result == null) {
                ((ReadViewModel) readActivity.viewModel).getUiChangeLiveData().getDismissEvent().postValue(null);
            } else if (!result) {
                ((ReadViewModel) readActivity.viewModel).getUiChangeLiveData().getDismissEvent().postValue(null);
                ReadViewModel viewModel = (ReadViewModel) readActivity.viewModel;
                if (!viewModel.isTopUpPopup) {
                    ProductBean selectedProduct = viewModel.selectedProduct;
                    // A missing product or order id skips the retention request, whose only
                    // argument is that order id.
                    if (selectedProduct != null && selectedProduct.getOrderId() != null) {
                        RetrofitService.getInstance().rechargeRetention(viewModel.selectedProduct.getOrderId())
                                .subscribe(new RechargeRetentionObserver(viewModel, 1));
                    }
                }
            }
        }
    }
}
