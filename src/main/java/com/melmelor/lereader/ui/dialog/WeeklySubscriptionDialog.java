/*
 * Shows the weekly subscription offer built from the static product. When a product is set,
 * initData starts a WeeklySubscriptionCountDownTimer at most once per instance and writes the US
 * price per period into the title; with no product, neither happens. A binding handler exposes
 * this dialog to the layout, and an activity result callback is registered with a PayloadHandler.
 */
package com.melmelor.lereader.ui.dialog;

import android.os.CountDownTimer;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.DialogWeeklySubBinding;

import countdown.WeeklySubscriptionCountDownTimer;
import dialogmanager.ManagedDialog;
import app.support.PayloadHandler;

public class WeeklySubscriptionDialog extends BaseDialog<DialogWeeklySubBinding> implements ManagedDialog {

    public interface PurchaseListener {
        void onPurchase();
    }

    public PurchaseListener listener;
    /**
     * This field is static, so it must be set before initData runs and is shared by every
     * instance.
     */
    public static ProductBean product;
    public CountDownTimer countDownTimer;

    @Nullable
    @Override
    public final String getPageTag() {
        return "weekly_sub_dialog";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_weekly_sub;
    }

    @Override
    public final void initData() {
        if (product != null) {
            if (countDownTimer == null) {
                countDownTimer = new WeeklySubscriptionCountDownTimer(this).start();
            }

            // The price is divided by 100.0, so 299 shows as "USD 2.99/" followed by a resource
            // string.
            binding.titleText.setText(String.format("USD %.2f/%s", product.getGoodUsPrice() / 100.0, getString(2131951987)));
        }
        binding.setVariable(22, new WeeklySubscriptionBindingHandler());

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new PayloadHandler(29));
    }

    public final class WeeklySubscriptionBindingHandler {
        public final WeeklySubscriptionDialog dialog = WeeklySubscriptionDialog.this;

    }

}
