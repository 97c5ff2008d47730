package app.listeners;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProductDetails;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.dialog.SignSurpriseDialog;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;

import java.util.List;

import app.format.TextGradientUtil;

/**
 * Welfare page observers. Kind 0: a check-in was done somewhere in the app, so the welfare data is
 * loaded again. Kind 1: billing answered with the prices of one-time products; the check-in
 * offer's product takes its price and currency, and their arrival opens the surprise offer, or
 * prices the one the check-in's count already opened (shown or still on its way).
 */
public final class WelfareDataObserver implements Observer<Object> {
    public final WelfareFragment fragment;
    public final int kind;

    public WelfareDataObserver(WelfareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        WelfareViewModel viewModel = (WelfareViewModel) fragment.viewModel;
        if (kind == 0) {
            if (Boolean.TRUE.equals(value)) {
                viewModel.loadWelfareInfo();
            }
            return;
        }
        List<ProductDetails> details = (List<ProductDetails>) value;
        AdapterDataEntity<ProductBean> offers = viewModel.productListLiveData.getValue();
        if (details == null || offers == null || offers.data == null) {
            return;
        }
        for (ProductBean product : offers.data) {
            for (ProductDetails detail : details) {
                ProductDetails.OneTimePurchaseOfferDetails offer = detail.getOneTimePurchaseOfferDetails();
                if (offer != null && detail.getProductId().equals(product.getGoodId())) {
                    String price = TextGradientUtil.formatFloat(offer.getPriceAmountMicros() / 1000000.0f);
                    product.priceStr.set(price);
                    product.currencyCode.set(offer.getPriceCurrencyCode());
                    viewModel.priceEvent.setValue(price);
                    if (fragment.signDialog == null) {
                        viewModel.currencyEvent.setValue(offer.getPriceCurrencyCode());
                        // Added at once, so the check-in's count finds it under its tag and opens no
                        // second one.
                        fragment.getParentFragmentManager().executePendingTransactions();
                    } else {
                        SignSurpriseDialog.checkinBean.priceStr.set(price);
                        SignSurpriseDialog.checkinBean.currencyCode.set(offer.getPriceCurrencyCode());
                        if (fragment.signDialog.binding != null) {
                            fragment.signDialog.binding.priceText.setText(offer.getPriceCurrencyCode() + price);
                        }
                    }
                }
            }
        }
    }
}
