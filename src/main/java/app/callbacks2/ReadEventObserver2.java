/*
 * Handles four LiveData events from the reading and bridge screens, picked by kind. Each branch
 * casts the activity and the value to the type it needs. Kind 0 fills store prices on the view
 * model's products from Play Billing ProductDetails. Kind 1 tracks the page position and reports a
 * finished chapter, and kind 2 follows a purchase on the reading screen. Every other kind consumes
 * a purchase for the bridge screen. Branches 0 and 2 act only while the held activity is the top
 * activity.
 */
package app.callbacks2;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.DataBindingActivity;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.BridgeViewModel;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.ActivityUtils;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.NotifyDialogManager;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.wiget.read.PurchaseView;
import com.melmelor.lereader.wiget.read.scroll.PageSeekData;

import java.util.Iterator;
import java.util.List;

import app.format.TextGradientUtil;
import app.observer.BridgeViewModelAction;
import app.observer.ViewModelObserver2;

public final class ReadEventObserver2 implements Observer {
    /**
     * Must match the activity passed in: kinds 0, 1 and 2 cast it to ReadActivity and all other
     * kinds to BridgeActivity, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public ReadEventObserver2(BaseActivity baseActivity, int n) {
        this.kind = n;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // Any kind other than 0, 1 and 2 lands here; the value must be a Purchase and
                    // the activity a BridgeActivity.
                    Purchase purchase = (Purchase) object;
                    NotifyDialogManager notifyDialogManager = NotifyDialogManager.INSTANCE;
                    DataBindingActivity bridgeActivity = (BridgeActivity) this.activity;
                    notifyDialogManager.checkNotificationPermission(bridgeActivity, 3);
                    BridgeViewModel viewModel = (BridgeViewModel) bridgeActivity.viewModel;
                    AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                    // A purchase without account identifiers sends an empty string to the consume
                    // call.
                    String accountId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : "";
                    // doAfterTerminate makes BridgeViewModelAction run after the consume request
                    // ends, whether it succeeds or fails. The result goes to ViewModelObserver2
                    // with kind 2.
                    RetrofitService.getInstance().consumeCallback(accountId).doAfterTerminate(new BridgeViewModelAction(viewModel))
                            .subscribe(new ViewModelObserver2(viewModel, 2));
                    ((AppViewModel) bridgeActivity.getAppViewModel()).loadSplashAds();
                } else {
                    ReadActivity readActivity = (ReadActivity) this.activity;
                    if (ActivityUtils.getTopActivity() == readActivity) {
                        // When the whole book can be bought, the user info is refreshed behind a
                        // loading dialog. Otherwise a checked price box on the purchase view
                        // triggers auto-buy binding and the notification permission check. An
                        // unchecked box or an absent purchase view falls back to the same refresh.
                        if (readActivity.isSupportBuyWhole()) {
                            readActivity.showLoadingDialog();
                            readActivity.viewModel.refreshUserInfo(true);
                        } else {
                            PurchaseView purchaseView = readActivity.purchaseView;
                            if (purchaseView != null && purchaseView.binding.tvPrice.isChecked()) {
                                ReadActivity.checkAutoBuyAndBind(readActivity);
                                NotifyDialogManager.INSTANCE.checkNotificationPermission(readActivity, 3);
                            } else {
                                readActivity.showLoadingDialog();
                                readActivity.viewModel.refreshUserInfo(true);
                            }
                        }
                    }
                }
            } else {
                PageSeekData pageSeekData = (PageSeekData) object;
                if (pageSeekData != null) {
                    int pagePos = pageSeekData.getPagePos();
                    ReadActivity readActivity = (ReadActivity) this.activity;
                    readActivity.pageIndex = pagePos;
                    readActivity.chapterPageIndex = pageSeekData.getTotalPageSize();
                    Log.d("hmTAG", readActivity.pageIndex + "  " + String.valueOf(readActivity.chapterPageIndex));
                    // The chapter counts as finished when the reader is on its last page, e.g.
                    // pagePos 9 of 10 pages gives 10 - 9 = 1.
                    if (readActivity.chapterPageIndex - readActivity.pageIndex == 1) {
                        Log.d("hmTAG", "finishRead");
                        ReadActivity.reportChapterFinished(readActivity);
                    }
                }
            }
        } else {
            List list = (List) object;
            if (!CollectionUtils.isEmpty(list)) {
                Activity topActivity = ActivityUtils.getTopActivity();
                DataBindingActivity readActivity = (ReadActivity) this.activity;
                if (topActivity == readActivity) {
                    ReadViewModel viewModel = (ReadViewModel) readActivity.viewModel;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ProductDetails productDetails = (ProductDetails) iterator.next();
                        // The product list is read again for each ProductDetails; a null list just
                        // skips that entry.
                        List products = (List) viewModel.productList.getValue();
                        if (products == null) continue;
                        Iterator productIterator = products.iterator();
                        while (productIterator.hasNext()) {
                            ProductBean productBean = (ProductBean) productIterator.next();
                            if (!productDetails.getProductId().equals(productBean.getGoodId())) continue;
                            // Prices arrive in micros, e.g. 4990000 micros divided by 1000000
                            // gives 4.99 before formatting.
                            float f = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000.0f
                                    * 100.0f / 100.0f;
                            productBean.priceStr.set(TextGradientUtil.formatFloat(f));
                            productBean.currencyCode.set(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                            // The selected product takes only the currency code, and each match
                            // overwrites it, so the last matching product wins.
                            ProductBean selectedProduct = viewModel.selectedProduct;
                            if (selectedProduct != null) {
                                selectedProduct.currencyCode.set(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                            }
                            // For a top-up popup product, the currency code and formatted price
                            // are passed on through toastMessage and errorMessage.
                            if (productBean.isTopUpPopup) {
                                viewModel.toastMessage.setValue(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                viewModel.errorMessage.setValue(TextGradientUtil.formatFloat(f));
                            }
                        }
                    }
                    List products = (List) viewModel.productList.getValue();
                    if (!CollectionUtils.isEmpty(products)) {
                        // One display event per product, with its good id as the sku.
                        for (int i = 0; i < products.size(); ++i) {
                            TrackerFactory.INSTANCE.trackDisplay(viewModel.pageTracker, "read_recharge",
                                    ((ProductBean) products.get(i)).getGoodId(), "sku", Integer.valueOf(0),
                                    "" + viewModel.bookId);
                        }
                    }
                    // Fired once after the price loop, even when no product matched.
                    viewModel.unlockSuccessEvent.call();
                }
            }
        }
    }
}
