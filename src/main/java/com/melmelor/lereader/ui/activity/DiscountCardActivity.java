/*
 * Shows the discount-card subscription screen. It styles the subtitle and hides the
 * subscription-management link for users whose cached User has isDiscount 1; for everyone else it
 * shows that link as a clickable Play link. It also loads the discount list and rules through
 * RetrofitService. Prices come from the view model's billing lifecycle, whose SKU details are
 * copied onto the view model's subscribe items, and the first item becomes the selected one. A
 * finish event launches the billing flow for the selected item, and changes in billing progress
 * dismiss the loading dialog.
 */
package com.melmelor.lereader.ui.activity;

import app.binding.HashedKey;

import app.callbacks2.ActionObserver;
import app.callbacks2.EventObserver;
import app.callbacks2.RouterObserver;

import app.observer.MultiTypeViewModelObserver;
import app.observer.ViewModelObserver2;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.discount.SubscribeItem;
import com.melmelor.lereader.databinding.ActivityDiscountCardBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.SpanUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;

public class DiscountCardActivity extends BaseActivity<ActivityDiscountCardBinding, DiscountListViewModel> {
    @Override
    public final HashedKey getBindingConfig() {
        // The click handler is stored in the key's cache under 22 only when that slot is empty, so
        // an entry already there is kept.
        HashedKey key = new HashedKey(2131558431);
        ClickHandler clickHandler = new ClickHandler();
        if (key.cache.get(22) == null) {
            key.cache.put(22, clickHandler);
        }
        return key;
    }

    @Override
    public final void initBeforeViews() {
        // Three strings are joined into one span; only the middle one gets the colour and the 24dp
        // font size.
        SpanUtils.with(binding.subtitleView).
                append(getString(2131951847)).
                append(getString(2131951848)).setForegroundColor(0xFFCB8457).setFontSize(SizeUtils.dp2px(24.0F)).
                append(getString(2131951849)).
                create();
        //判断是否订阅,显示管理
        User user = User.getDiskCache();
        if (user != null && user.getIsDiscount() == 1) {
            binding.tvSubscription.setVisibility(View.GONE);
            binding.bannerView.setVisibility(View.GONE);
        } else {
            // The Play subscription-management URL is built with this app's package name and
            // inserted into the formatted string, which is then parsed as HTML.
            String linkText = StringUtils.format(getString(2131952394), "https://play.google.com/store/account/subscriptions?sku=lereader_sub_discountcard_one_month&package=" + getPackageName());
            binding.tvSubscription.setText(Html.fromHtml(linkText));
            binding.tvSubscription.setLinksClickable(true);
            binding.tvSubscription.setClickable(true);
            // Without a movement method, links in a TextView are drawn but do not respond to taps.
            binding.tvSubscription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void initData() {
        User diskCache = User.getDiskCache();
        if (diskCache != null) {
            // A missing cached user leaves the view model's user unchanged.
            viewModel.user.setValue(diskCache);
        }
        RetrofitService.getInstance().getDiscountList().subscribe(new ViewModelObserver2(viewModel, 3));
        RetrofitService.getInstance().getRules().subscribe(new MultiTypeViewModelObserver(viewModel, 2));
    }

    public final class ClickHandler {
        public final DiscountCardActivity activity = DiscountCardActivity.this;

    }

    @Override
    public final void initView() {
        // Registering billingLifecycle as a lifecycle observer makes it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(viewModel.billingLifecycle);
        //订阅商品信息
        viewModel.billingLifecycle.skuSubData.observe(this, skuDetailsList -> {
            // When CollectionUtils reports the list as empty, nothing changes and the dismiss
            // event is not sent.
            if (!CollectionUtils.isEmpty(skuDetailsList)) {
                // copy the store price and currency onto the matching subscription items
                for (SubscribeItem item : viewModel.subscribeItems) {
                    for (SkuDetails details : skuDetailsList) {
                        // Items are matched to store entries when the good ID equals the SKU. The
                        // first match wins, and an item with no match keeps its old price and
                        // currency.
                        if (details.getSku().equals(item.getGoodId())) {
                            // Micros are divided by one million, so 4990000 becomes about 4.99
                            // before it is turned into text.
                            item.setPriceStr("" + details.getPriceAmountMicros() / 1E06F * 100.0F / 100.0F);
                            item.setCurrencyCode(details.getPriceCurrencyCode());
                            break;
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(viewModel.subscribeItems)) {
                    // The first item is preselected both through its own isSelected flag and in
                    // selectedItem.
                    viewModel.subscribeItems.get(0).isSelected.set(true);
                    viewModel.selectedItem.setValue(viewModel.subscribeItems.get(0));
                }
                viewModel.getUiChangeLiveData().getDismissEvent().call();
            }
        });

        //购买成功回调
        viewModel.billingLifecycle.observeNewPurchases().observe(this, new ActionObserver(this, 0));
        //后台验证成功回调
        viewModel.billingLifecycle.observeConsumedPurchases().observe(this, new EventObserver(this, 0));

        viewModel.billingLifecycle.getBillingFlowInProcess().observe(this, inProcess -> {
            // A null value dismisses the dialog silently, false shows a toast and then dismisses
            // it, and true leaves the dialog showing.
            if (inProcess == null) {
                viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
            } else if (!inProcess) {
                ToastUtils.showShort(getString(2131951857));
                viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
            }
        });
        viewModel.reloadEvent.observe(this, new RouterObserver(DiscountCardActivity.this, 1));
        viewModel.finishEvent.observe(DiscountCardActivity.this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // A progress dialog is shown before the flow starts; it is dismissed through the
                // billingFlowInProcess observer above.
                viewModel.getUiChangeLiveData().getShowDialogEvent().call();
                SubscribeItem item = viewModel.selectedItem.getValue();
                String goodId = item.getGoodId();
                String orderId = item.getOrderId();
                // The selected item's good ID and order ID are passed to the old-style billing
                // launch together with an empty String array.
                viewModel.billingLifecycle.launchBillingFlowOld(DiscountCardActivity.this, goodId, orderId, new String[0]);
            }
        });
        viewModel.message.observe(this, s -> {
            // An empty message leaves the previous notes text in place.
            if (!StringUtils.isEmpty(s)) {
                binding.tvNotes.setText(Html.fromHtml(s));
            }
        });
    }
}
