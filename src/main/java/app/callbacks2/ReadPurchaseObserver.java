/*
 * Handles four ReadActivity events chosen by mode. Mode 0 decides whether to report reading time,
 * and mode 1 sends a Play Billing Purchase to the server for checking. Mode 2 loads the previous
 * chapter, and any other mode loads an activity tip image. The check picks the subscription or the
 * one-time endpoint from the first SKU, and the RxJava result goes to an observer that holds the
 * ReadViewModel.
 */
package app.callbacks2;

import app.observer.MultiModeObserver;
import app.observer.PurchaseCheckObserver;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.bean.ActivityBean;
import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;
import com.bumptech.glide.util.Util;


public final class ReadPurchaseObserver implements Observer {

    public final int mode;

    public final ReadActivity activity;

    public ReadPurchaseObserver(ReadActivity readActivity, int mode) {
        this.mode = mode;
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReadActivity readActivity = this.activity;
        switch (this.mode) {
            case 0:
                Log.d("readLOG", "observe 上传阅读记录");
                // 330000 ms is 5.5 minutes since openTime. Past that, the report is skipped and
                // adLoading is set. Example: openTime 0 and now 400000 gives -70000, so the report
                // is skipped.
                if ((((ReadViewModel) readActivity.viewModel).openTime + 330000L) - System.currentTimeMillis() < 0L) {
                    Log.d("readLOG", "observe 5分钟内无操作");
                    readActivity.adLoading = true;
                    return;
                }
                readActivity.reportReadTime();
                return;
            case 1:
                ReadViewModel readViewModel = (ReadViewModel) readActivity.viewModel;
                // The purchase token is passed as the developer payload argument to both
                // endpoints.
                String developerPayload = ((Purchase) obj).getPurchaseToken();
                AccountIdentifiers accountIdentifiers = ((Purchase) obj).getAccountIdentifiers();
                // Without account identifiers, an empty account id is sent.
                String obfuscatedAccountId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : "";
                // Only the first SKU decides the flow, so a purchase must list at least one; an
                // empty list throws IndexOutOfBoundsException.
                String sku = (String) ((Purchase) obj).getSkus().get(0);
                // 订阅订单流程，走subs接口
                if (StringUtils.isSubProduct(sku)) {
                    // Subscriptions send the token, the account id, the order id and the constant
                    // 1, and the result goes to MultiModeObserver in mode 0.
                    RetrofitService.getInstance().checkBillSubs(developerPayload, obfuscatedAccountId, ((Purchase) obj).getOrderId(), 1)
                            .subscribe(new MultiModeObserver(readViewModel, (Purchase) obj, obfuscatedAccountId, 0));
                } else {
                    // One-time products also send the SKU and the current book id as a string.
                    RetrofitService.getInstance().checkBill(sku, developerPayload, String.valueOf(readViewModel.bookId), obfuscatedAccountId, ((Purchase) obj).getOrderId())
                            .subscribe(new PurchaseCheckObserver(readViewModel, sku, obfuscatedAccountId, (Purchase) obj));
                }
                return;
            case 2:
                // Both branches load the current chapter's last_chapte with second argument 1, and
                // the emitted Integer is used only when it equals that id. Example: last_chapte 7
                // and obj 9 load 7.
                if (((ActivityReadBinding) readActivity.binding).scrollReadView.getCurrentChapterDataBean().getLast_chapte() == ((Integer) obj).intValue()) {
                    readActivity.viewModel.loadChapterFromCache((Integer) obj, 1);
                    return;
                } else {
                    readActivity.viewModel.loadChapterFromCache(Integer.valueOf(((ActivityReadBinding) readActivity.binding).scrollReadView.getCurrentChapterDataBean().getLast_chapte()), 1);
                    return;
                }
            default:
                // A null bean or an empty tipImage does nothing.
                if (((ActivityBean) obj) != null) {
                    String tipImage = ((ActivityBean) obj).getTipImage();
                    if (!StringUtils.isEmpty(tipImage)) {
                        // Glide requests must start on the main thread, and assertMainThread
                        // throws otherwise.
                        Util.assertMainThread();
                        // The image is decoded as a bitmap sized to 100 by 20 dp in pixels and
                        // cropped to a circle before ReadBitmapTarget receives it.
                        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(readActivity).asBitmap().override(SizeUtils.dp2px(100.0f), SizeUtils.dp2px(20.0f)).circleCrop().load(tipImage);
                        request.into(new ReadBitmapTarget(readActivity));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
