/*
 * Applies four kinds of updates to ReadActivity, chosen by the constructor's mode. Mode 0 takes a
 * BookInfoBean to set the batch-unlock controls, start the first chapter load, size the chapter
 * seek bar and set currentPage to the chapter count over 100 rounded up (250 chapters give 3).
 * Mode 1 writes store prices from SkuDetails into the subscription product list, and mode 2
 * toggles the menu. Any other mode fills or clears the VIP price labels from a product list. Each
 * branch reads and writes fields of the activity and its ReadViewModel, so the object passed must
 * match the mode.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import app.format.TextGradientUtil;

import com.android.billingclient.api.SkuDetails;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.AdultDialog;
import com.melmelor.lereader.util.ActivityUtils;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.wiget.read.PageEndView;
import com.melmelor.lereader.wiget.read.PurchaseView;

import java.util.List;

public final class ReadBookInfoObserver implements Observer {

    public final int mode;

    public final ReadActivity activity;

    public ReadBookInfoObserver(ReadActivity readActivity, int mode) {
        this.mode = mode;
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReadActivity readActivity = this.activity;
        switch (this.mode) {
            case 0:
                // An adult book whose show_adult preference is already true returns here and skips
                // every later step of this branch, including the first chapter load; otherwise the
                // adult dialog is shown and the update goes on.
                if (((BookInfoBean) obj).getIsAdult() == 1) {
                    if (SPUtils.getInstance().getBoolean("show_adult")) {
                        return;
                    }
                    ((AdultDialog) readActivity.findOrCreateFragment(null, "adult", AdultDialog.class)).show(readActivity.getSupportFragmentManager(), "adult");
                }
                if (((BookInfoBean) obj).getIsShowBatch() == 1) {
                    ((ActivityReadBinding) readActivity.binding).batchButton.setVisibility(0);
                    // The rate label is shown only when bulk-unlock data exists with a nonzero
                    // maxRate; with showBatch 1 and maxRate 0 it keeps its previous visibility.
                    if (((ReadViewModel) readActivity.viewModel).bulkUnlock.getValue() != null && ((ReadViewModel) readActivity.viewModel).bulkUnlock.getValue().getMaxRate() != 0) {
                        ((ActivityReadBinding) readActivity.binding).rateLabel.setVisibility(0);
                    }
                } else {
                    ((ActivityReadBinding) readActivity.binding).batchButton.setVisibility(8);
                    ((ActivityReadBinding) readActivity.binding).rateLabel.setVisibility(8);
                }
                PurchaseView purchaseView = readActivity.purchaseView;
                // Only a purchase view with visibility 0 (VISIBLE) gets the new book info.
                if (purchaseView != null && purchaseView.getVisibility() == 0) {
                    readActivity.purchaseView.setBookInfoBean((BookInfoBean) obj);
                }
                if (!readActivity.initialized) {
                    int chapterId = ((ReadViewModel) readActivity.viewModel).chapterId;
                    // A chapter id of zero or less falls back to the last read chapter, and to the
                    // newest chapter when none was read. Example: chapterId 0, readChapte 0 and
                    // newChapteId 42 load chapter 42.
                    if (chapterId <= 0) {
                        chapterId = ((BookInfoBean) obj).getReadChapte() == 0 ? ((BookInfoBean) obj).getNewChapteId() : ((BookInfoBean) obj).getReadChapte();
                    }
                    readActivity.viewModel.loadChapterFromCache(chapterId, 0);
                    readActivity.chapterLoadPending = false;
                    readActivity.viewModel.loadBulkUnlockPrice(readActivity.getChapterId());
                    readActivity.initialized = false;
                }
                ((ReadViewModel) readActivity.viewModel).currentPage = (int) Math.ceil(((BookInfoBean) obj).getChapteNum() / 100.0);
                ((ActivityReadBinding) readActivity.binding).menuPopup.seekBarProgress.setMax(((BookInfoBean) obj).getChapteNum());
                return;
            case 1:
                // Prices are applied only when the list is non-empty, this activity is the top one
                // and the subscription list already holds a value; otherwise the update is
                // dropped.
                if (!CollectionUtils.isEmpty((List) obj) && ActivityUtils.getTopActivity() == readActivity && ((ReadViewModel) readActivity.viewModel).subscriptionList.getValue() != null) {
                    List<ProductBean> value = ((ReadViewModel) readActivity.viewModel).subscriptionList.getValue();
                    for (SkuDetails skuDetails : (List<SkuDetails>) obj) {
                        String sku = skuDetails.getSku();
                        String priceCurrencyCode = skuDetails.getPriceCurrencyCode();
                        // Store prices come in micros, so 4990000 becomes 4.99f before
                        // formatFloat.
                        String formatFloat = TextGradientUtil.formatFloat(((float) skuDetails.getPriceAmountMicros()) / 1000000.0f);
                        for (ProductBean productBean : value) {
                            // Every product whose goodId equals the SKU is updated, so duplicate
                            // products all get the same price.
                            if (sku.equals(productBean.getGoodId())) {
                                productBean.priceStr.set(formatFloat);
                                productBean.currencyCode.set(priceCurrencyCode);
                            }
                        }
                    }
                    ((ReadViewModel) readActivity.viewModel).subscriptionList.setValue(value);
                    return;
                }
                return;
            case 2:
                // The menu is toggled only while the popup's translationY is zero or less.
                if (((ActivityReadBinding) readActivity.binding).menuPopup.getRoot().getTranslationY() <= 0.0f) {
                    readActivity.toggleMenu();
                    return;
                }
                return;
            default:
                List list = (List) obj;
                if (list != null) {
                    if (!list.isEmpty()) {
                        try {
                            // vipPrice is treated as cents: 1299 formats to $12.99.
                            String format = String.format("$%.2f", new Object[]{Double.valueOf(((double) ((ReadViewModel) readActivity.viewModel).vipPrice) / 100.0d)});
                            PageEndView pageEndView = readActivity.pageEndView;
                            // Each link of pageEndView's binding chain is checked, so a missing
                            // header leaves the label alone.
                            if (!(pageEndView == null || pageEndView.binding == null || pageEndView.binding.headerChargeVip == null)) {
                                pageEndView.binding.headerChargeVip.chargeView.setText(format);
                            }
                            PurchaseView headerPurchaseView = readActivity.purchaseView;
                            if (headerPurchaseView != null && headerPurchaseView.getVisibility() == 0) {
                                // A visible purchase view receives the subscriptionList LiveData
                                // itself rather than the emitted list.
                                readActivity.purchaseView.addHeaderView(((ReadViewModel) readActivity.viewModel).subscriptionList);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            // Any exception while formatting or updating the views is printed and
                            // the branch ends.
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                // A null or empty list puts the placeholder $-- into the price label.
                PageEndView emptyPageEndView = readActivity.pageEndView;
                if (!(emptyPageEndView == null || emptyPageEndView.binding == null || emptyPageEndView.binding.headerChargeVip == null)) {
                    emptyPageEndView.binding.headerChargeVip.chargeView.setText("$--");
                }
                PurchaseView clearedPurchaseView = readActivity.purchaseView;
                if (clearedPurchaseView != null && clearedPurchaseView.getVisibility() == 0) {
                    // On a visible purchase view, the weekly and yearly price rows are hidden (8,
                    // GONE) and the week and month products are cleared.
                    readActivity.purchaseView.binding.weeklyPlanPrice.getRoot().setVisibility(8);
                    readActivity.purchaseView.binding.yearlyPlanPrice.getRoot().setVisibility(8);
                    readActivity.purchaseView.weekProductBean = null;
                    readActivity.purchaseView.monthProductBean = null;
                    return;
                }
                return;
        }
    }
}
