/*
 * Runs the coin store screen on top of the base data-binding activity. getBindingConfig puts a
 * product adapter and a pay helper into the layout's binding variables. initView connects
 * view-model events and Google Play billing data to observers. initBeforeViews builds the header,
 * footer, scroll-tinted toolbar, click listeners and two result launchers. initData copies intent
 * extras into the view model and starts the loads. onBackPressed sets the result, and before
 * finishing it may first fetch the popup list or show a first top-up dialog once.
 */
package com.melmelor.lereader.ui.activity;

import actions.PurchaseAction;
import com.melmelor.lereader.ui.dialog.ActionCallback;
import app.binding.HashedKey;
import app.binding.DialogDismissClickListener;
import app.binding.TabSwitchClickListener;
import app.callbacks.CallbackAdapter;
import app.callbacks2.StoreHeaderClickListener;
import app.callbacks2.ActionObserver;
import app.callbacks2.ActionObserver2;

import app.callbacks2.EventObserver;
import app.callbacks2.MultiCaseObserver;
import app.callbacks2.ObserverDispatcher;
import app.callbacks2.RouterObserver;
import app.callbacks2.StoreEventObserver;
import app.callbacks2.StoreHeaderObserver;
import app.callbacks2.StoreHeaderObserver2;
import app.callbacks2.StorePurchaseObserver;

import subscribers.ItemClickHandler;
import app.observer.PopupListObserver;
import app.observer.PurchaseVerifyObserver;
import app.observer.ViewModelObserver;
import app.observer.ViewModelResultObserver2;
import app.support.ConfigHandler;
import app.support.PayloadHandler;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.databinding.ActivityStoreBinding;
import com.melmelor.lereader.databinding.ItemStoreBinding;
import com.melmelor.lereader.databinding.LayoutStoreHeaderBinding;
import com.melmelor.lereader.databinding.ViewStoreFootBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.StoreViewModel;
import com.melmelor.lereader.ui.dialog.FirstTopUpDialog;
import com.melmelor.lereader.ui.dialog.RechargeDetainmentDialog;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.EqualPaddingDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.melmelor.lereader.wiget.read.SwitchClickListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class StoreActivity extends BaseActivity<ActivityStoreBinding, StoreViewModel> {
    public static final int defaultCode = 0;
    /**
     * Created in getBindingConfig and given to the layout as its payHelper variable; its one
     * method, payNow, is static.
     */
    public RechargePayHelper payHelper;
    public FirstTopUpDialog firstTopUpDialog;
    /**
     * Holds the last retention dialog shown, so it can be dismissed when billing reports success.
     */
    public RechargeDetainmentDialog detainmentDialog;
    public ActivityResultLauncher<Intent> refreshLauncher;
    /**
     * Both launchers are registered in initBeforeViews; AndroidX requires registration before the
     * activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> subscriptionLauncher;
    public ProductBean weekProduct;
    public ProductBean quarterProduct;
    public ProductBean premiumProduct;
    public ProductBean vipProduct;
    /**
     * Cancelled and cleared in onDestroy so it cannot keep ticking after the activity is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Starts true, meaning the first top-up dialog may still be offered; onBackPressed sets it to
     * false before showing the dialog, so each instance offers it at most once.
     */
    public boolean firstTopUpDialogShown = true;
    /**
     * While false, a back press fetches the popup list instead of leaving the screen.
     */
    public boolean popupsLoaded = false;

    @Override
    public final HashedKey getBindingConfig() {
        payHelper = new RechargePayHelper();
        HashedKey bindingConfig = new HashedKey(R.layout.activity_store);
        ProductAdapter adapter = new ProductAdapter();
        SparseArray<Object> params = bindingConfig.cache;
        // The new ProductAdapter is used only if no adapter is cached under BR.adapter, so an
        // existing entry is kept; payHelper below follows the same rule.
        if (params.get(BR.adapter) == null) {
            params.put(BR.adapter, adapter);
        }
        if (params.get(BR.payHelper) == null) {
            params.put(BR.payHelper, payHelper);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {

        viewModel.loadingEvent.observe(this, new ActionObserver2(this, 3));
        viewModel.refreshEvent.observe(this, new StoreEventObserver(this, 0));
        viewModel.emptyEvent.observe(this, new EventObserver(this, 6));

        viewModel.dismissLoadingEvent.observe(this, new ObserverDispatcher(this, 2));

        viewModel.payCancelEvent.observe(this, new RouterObserver(this, 2));

        // Spaces rows by 16 dp converted to pixels for the screen density; at density 3.0 that is
        // 48 px.
        binding.recyclerView.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(16.0F)));
        binding.mAdapter.setOnItemClickListener(new ItemClickHandler(this, 12));
        // Registers billingLifecycle with this activity's lifecycle so it receives its lifecycle
        // callbacks; the LiveData observed below all come from it.
        getLifecycle().addObserver(viewModel.billingLifecycle);

        viewModel.billingLifecycle.skuData.observe(this, new ActionObserver(this, 1));
        viewModel.billingLifecycle.skuSubData.observe(this, new EventObserver(this, 2));
        // 监听购买状态数据
        viewModel.billingLifecycle.observeNewPurchases().observe(this, new StorePurchaseObserver(this, 1));
        viewModel.billingLifecycle.observeConsumedPurchases().observe(this, purchase -> {
            StoreViewModel storeViewModel = viewModel;
            AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
            // Purchases with no account identifiers send an empty id.
            String accountId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : "";
            RetrofitService.getInstance().consumeCallback(accountId).subscribe(new PurchaseVerifyObserver(storeViewModel, purchase));
            ((AppViewModel) getAppViewModel()).loadSplashAds();
        });

        // Null and false both dismiss the loading UI; only false also asks for a retention offer,
        // and true changes nothing.
        viewModel.billingLifecycle.getBillingFlowInProcess().observe(this, aBoolean -> {
            if (aBoolean == null) {
                viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
            } else if (!aBoolean) {
                viewModel.getUiChangeLiveData().getDismissEvent().postValue(null);
                LiveData<ProductBean> liveData = viewModel.selectedProductLive;
                // The retention request needs a selected product that has an order id; otherwise
                // nothing is sent.
                if (liveData != null && liveData.getValue() != null && liveData.getValue().getOrderId() != null) {
                    RetrofitService.getInstance().rechargeRetention(liveData.getValue().getOrderId()).subscribe(new ViewModelObserver(viewModel, 6));
                }
            }
        });

        viewModel.billingLifecycle.getBillingFlowInOk().observe(this, aBoolean -> {
            // Dismisses only a retention dialog that was actually shown; dismissAllowingStateLoss
            // avoids the exception a normal dismiss throws after state is saved.
            if (detainmentDialog != null && aBoolean) {
                detainmentDialog.dismissAllowingStateLoss();
            }
        });

        viewModel.purchaseSuccessEvent.observe(this, new StoreEventObserver(this, 1));

        viewModel.vipPurchaseSuccessEvent.observe(this, new StorePurchaseObserver(this, 0));
        // Logs the book and chapter ids and the discount banner action, then opens
        // DiscountCardActivity.
        viewModel.closeEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("book_id", viewModel.bookId);
                PayloadHandler.putAndGetTracker(viewModel.chapterId, param, "chapter_id").navigate(StoreActivity.class, DiscountCardActivity.class, param);
                TrackerFactory.INSTANCE.trackAction(StoreActivity.this.pageTracker, "rechargeDiscountBanner");
                startActivity(new Intent(StoreActivity.this, DiscountCardActivity.class));
            }
        });

        viewModel.rechargeRetentionEvent.observe(this, new androidx.lifecycle.Observer<RechargeRetentionBean>() {
            @Override
            public void onChanged(RechargeRetentionBean p) {
                // Boolean.TRUE.equals treats a null is_keep as false, so the dialog appears only
                // on an explicit true.
                if (Boolean.TRUE.equals(p.is_keep())) {
                    RechargeDetainmentDialog dialog = new RechargeDetainmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", p);
                    dialog.setArguments(bundle);
                    // Saved in the field before it is shown, so the billing-success observer can
                    // dismiss it.
                    detainmentDialog = dialog;
                    // The result callback gets the activity wrapped in StoreRechargeHost, together
                    // with the same bean the dialog shows.
                    dialog.setOnResult(new RechargeRetentionCallback(new StoreRechargeHost(StoreActivity.this), p));
                    TrackerServices.getInstance().showPopup(StoreActivity.class, RechargeDetainmentDialog.class);
                    detainmentDialog.show(getSupportFragmentManager(), "recharge_detainment_dialog");
                }
            }
        });
    }

    @Override
    public final void initBeforeViews() {

        // Everything below depends on the adapter, so without it there is no scroll tint, footer,
        // header, listeners or launchers.
        if (binding.mAdapter == null) return;

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 当前滑动距离的Y值
            private int currentOffsetY = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 累加滑动距离
                currentOffsetY = currentOffsetY + dy;
                //当前滑动距离
                ConfigHandler.logDebug(new StringBuilder("当前滑动距离Y: "), "Scroll", currentOffsetY);
                if (currentOffsetY > 100) {
                    binding.toolbar.rootLayout.setBackgroundResource(R.drawable.bg_store_color);
                } else {
                    // The int has alpha 0x00, so at 100 px or less the toolbar background is
                    // transparent.
                    binding.toolbar.rootLayout.setBackgroundColor(0xFFFFFF);
                }
            }
        });
        // The footer is inflated with the application context and then becomes the adapter's
        // footer.
        ViewStoreFootBinding footLayout = ViewStoreFootBinding.inflate(LayoutInflater.from(Utils.getApp()));
        binding.mAdapter.setFooterView(footLayout.getRoot());
        // Fills the footer text from HTML; null gives an empty text. The tagTv label shows only
        // when the text is non-empty.
        viewModel.toastEvent.observe(this, text -> {

            TextView footView = binding.mAdapter.getFooterLayout().findViewById(R.id.tagTv);
            TextView tv = binding.mAdapter.getFooterLayout().findViewById(R.id.content);
            tv.setText(text != null ? Html.fromHtml(text) : "");
            if (text != null && text.length() > 0) {
                footView.setVisibility(View.VISIBLE);
            } else {
                footView.setVisibility(View.GONE);
            }
        });

        // Inflated with no parent and not attached, because the adapter attaches the header
        // itself.
        View headerLayout = LayoutInflater.from(this).inflate(R.layout.layout_store_header, null, false);
        LayoutStoreHeaderBinding headerBinding = LayoutStoreHeaderBinding.bind(headerLayout);

        binding.mAdapter.addHeaderView(headerLayout);

        // The same headerBinding goes to both header observers, so subscription and VIP data fill
        // one shared header.
        viewModel.subscriptionProductsEvent.observe(this, new StoreHeaderObserver2(this, headerBinding));

        headerBinding.premium.buyButton.setOnClickListener(new SwitchClickListener(this, 5));

        headerBinding.premiumQuarter.purchaseButton.setOnClickListener(new TabSwitchClickListener(this, 4));

        // Three header cards share StoreHeaderClickListener and are told apart by its
        // PREMIUM_WEEK, SUB_WEEK and VIP constants.
        headerBinding.premiumWeek.purchaseButton.setOnClickListener(new StoreHeaderClickListener(this, StoreHeaderClickListener.PREMIUM_WEEK));

        headerBinding.subWeek.subscribeButton.setOnClickListener(new StoreHeaderClickListener(this, StoreHeaderClickListener.SUB_WEEK));

        DialogDismissClickListener entranceClickListener = new DialogDismissClickListener(this, 9);
        headerBinding.subWeek.entranceView.setOnClickListener(entranceClickListener);
        headerBinding.vip.divider.setOnClickListener(new StoreHeaderClickListener(this, StoreHeaderClickListener.VIP));

        viewModel.vipProductEvent.observe(this, new StoreHeaderObserver(this, headerBinding));

        refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 111 reloads the store products; any other result is
                    // ignored.
                    if (result.getResultCode() == 111) {
                        viewModel.loadStoreProducts();
                    }
                });


        subscriptionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // On RESULT_OK (-1) from SubscriptionActivity, sets restoring and
                    // vipPopupShown and reloads products. With entrySource 1 it then goes back at
                    // once, and onBackPressed returns RESULT_OK with the subscription extras.
                    if (result.getResultCode() == -1) {
                        viewModel.restoring = true;
                        viewModel.vipPopupShown = true;
                        viewModel.loadStoreProducts();
                        if (viewModel.entrySource == 1) {
                            onBackPressed();
                        }
                    }
                });


    }

    @Override
    public final void initData() {
        // Missing extras default to 0, so the ids and entry source are 0 when the caller leaves
        // them out.
        viewModel.chapterId = getIntent().getIntExtra("chapter_id", 0);
        viewModel.bookId = getIntent().getIntExtra("book_id", 0);
        viewModel.entrySource = getIntent().getIntExtra("source", 0);
        viewModel.entrySource = getIntent().getIntExtra("is_paywall", 0);
        // the bulk flag is read but not used
        getIntent().getIntExtra("is_bulk", 0);
        // Defaults to true when the caller leaves out the extra.
        viewModel.googlePayReady = getIntent().getBooleanExtra("is_paywall_checked", true);
        viewModel.loadProducts();
        viewModel.loadStoreProducts();
        // Fetches the rules; the reply goes to the view model through ViewModelResultObserver2.
        RetrofitService.getInstance().getRules().subscribe(new ViewModelResultObserver2(viewModel, 4));
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // While restoring, the caller gets RESULT_OK (-1) with the paywall flags, plus the
        // subscription extras only when vipPopupShown is set. Otherwise it gets RESULT_CANCELED
        // (0) with an empty intent.
        if (viewModel.restoring) {
            intent.putExtra("isPayWall", viewModel.entrySource);
            intent.putExtra("isChecked", viewModel.googlePayReady);
            // 仅当 restoring=true 时，跟随 vipPopupShown
            if (viewModel.vipPopupShown) {
                intent.putExtra("isSubscription", true);
                intent.putExtra("isFreeWeek", viewModel.isSubscribing);
            }
            setResult(-1, intent);
        } else {
            setResult(0, intent);
        }

        // The first back press before popups are loaded shows loading, requests popup list 3 and
        // returns, so the screen stays open.
        if (!popupsLoaded) {
            showLoadingDialog();
            RetrofitService.getInstance().getPopupList(3).subscribe(new PopupListObserver(viewModel));
            return;
        }

        // Finishes unless the list is non-empty, its first product is a top-up popup, the dialog
        // has not been offered and products are loaded. Example: the first press after loading,
        // with a top-up first item, shows the dialog; the next press finishes.
        if (CollectionUtils.isEmpty(viewModel.productList) || viewModel.productList.size() <= 0 || !viewModel.productList.get(0).isTopUpPopup || !firstTopUpDialogShown || !viewModel.productsLoaded) {
            finish();
        } else {
            try {
                // Cleared before the dialog is built, so a failure or a later press cannot offer
                // it again.
                firstTopUpDialogShown = false;
                ProductBean productBean = viewModel.productList.get(0);
                boolean isPaywall = viewModel.entrySource == 1;
                FirstTopUpDialog dialog = new FirstTopUpDialog();
                dialog.setArguments(new Bundle());
                // The dialog reads its product and paywall flag from static fields rather than the
                // bundle, so each showing overwrites them and clears popupsLiveData.
                FirstTopUpDialog.popupsLiveData = null;
                FirstTopUpDialog.product = productBean;
                FirstTopUpDialog.isPaywall = isPaywall;
                firstTopUpDialog = dialog;
                dialog.dismissListener2 = new CallbackAdapter(this, 12);
                dialog.resultCallback = new PurchaseAction(this, 8);
                dialog.actionCallback = new ActionCallback(this, 12);
                dialog.show(getSupportFragmentManager(), "firstTopUp");
            } catch (Exception e) {
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Opens SubscriptionActivity for a result through subscriptionLauncher, sending entrySource
     * under both is_paywall and source and forwarding originId and chapter_position from this
     * intent. It then logs purchase and select clicks; productBean must be non-null because its
     * ids are read for that.
     */
    public final void launchSubscription(ProductBean productBean) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("is_paywall", viewModel.entrySource);
        intent.putExtra("book_id", viewModel.bookId);
        intent.putExtra("chapter_id", viewModel.chapterId);
        intent.putExtra("source", viewModel.entrySource);
        intent.putExtra("originId", getIntent().getIntExtra("originId", 0));
        intent.putExtra("chapter_position", getIntent().getIntExtra("chapter_position", 0));
        subscriptionLauncher.launch(intent);
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", viewModel.bookId);
        params.put("chapter_id", viewModel.chapterId);
        params.put("good_id", productBean.getGoodId());
        params.put("gear_id", productBean.getReChargeGearId());
        params.put("template_id", productBean.getReChargeGearTemplateId());
        params.put("is_paywall", viewModel.entrySource);
        TrackerServices.getInstance().clickPurchase(StoreActivity.class, params);
        TrackerServices.getInstance().clickSelect(StoreActivity.class, params);

    }

    public static final class RechargePayHelper {

        /**
         * When a product is selected, copies its isTopUpPopup into topUpPopup and logs
         * rechargePayNow with its good id; createOrder5 runs in every case, and bean may be null.
         */
        public static void payNow(StoreViewModel viewModel, @Nullable RechargeRetentionBean bean) {

            if (viewModel.selectedProductLive.getValue() != null) {

                viewModel.topUpPopup = viewModel.selectedProductLive.getValue().isTopUpPopup;
                HashMap<String, Object> map = new HashMap<>();
                map.put("book_id", viewModel.bookId);
                map.put("chapter_id", viewModel.chapterId);
                TrackerFactory.INSTANCE.trackAction(viewModel.pageTracker, "rechargePayNow", "" + viewModel.selectedProductLive.getValue().getGoodId(), "good_id");
            }
            viewModel.createOrder5(bean, false, false);
        }
    }

    public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemStoreBinding>> {

        public int productIndex = 0;

        public ProductAdapter() {
            super(R.layout.item_store);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemStoreBinding> holder, ProductBean item) {
            ItemStoreBinding binding = holder.getDataBinding();
            binding.setProduct(item);
            binding.executePendingBindings();
            // Hidden first because holders are reused; a row with no match or no icon would
            // otherwise show an earlier row's icon.
            binding.icon.setVisibility(View.GONE);
            int index = -1;
            int refValue = -1;
            // The loop stops at the first match, so refValue only sees top-up rows before it.
            for (int i = 0; i < viewModel.sortedProductList.size(); i++) {
                if (viewModel.sortedProductList.get(i).getGoodCoin() == item.getGoodCoin() && item.time.get() == 0) {
                    index = i;
                    break;
                }
                if (viewModel.sortedProductList.get(i).isTopUpPopup) {
                    refValue = i;
                }
            }
            // no matching product: the icon stays hidden
            if (index == -1) {
                return;
            }
            if (index > refValue && refValue != -1) {
                index = index - 1;
            }
            index = Math.min(index, 5);
            String iconName = String.format("ic_item_store_coin_%d", index);
            // getIdentifier returns 0 when no mipmap has that name, and the icon then stays
            // hidden.
            int resId = getResources().getIdentifier(iconName, "mipmap", getPackageName());
            if (resId != 0) {
                binding.icon.setBackgroundResource(resId);
                binding.icon.setVisibility(View.VISIBLE);
            }
        }


    }

    /** The product list; refresh() draws its rows again. */
    public final ContentView contentView = new ContentView();

    public final class ContentView {
        /**
         * Redraws every row, so convert runs again and each icon is worked out again from the
         * current sortedProductList.
         */
        public void refresh() {
            binding.mAdapter.notifyDataSetChanged();
        }
    }

    /** Hands the store to RechargeRetentionCallback, which pays for the retention offer. */
    public static final class StoreRechargeHost {
        /**
         * Exposes the store activity to RechargeRetentionCallback.
         */
        public final StoreActivity activity;

        public StoreRechargeHost(StoreActivity activity) {
            this.activity = activity;
        }
    }
}
