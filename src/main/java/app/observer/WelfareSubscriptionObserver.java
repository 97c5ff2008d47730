/*
 * Handles the server response after a Play Billing purchase on the welfare screen. It checks the
 * purchase's first SKU. A subscription product fires closeEvent and tracks subscribeSuccess with
 * the good id. Any other SKU shows a not-found toast and fires dialogEvent. In both cases the
 * app's isSplashShown flag is then set.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public final class WelfareSubscriptionObserver extends HttpObserver<String> {
    public final WelfareViewModel welfareModel;
    public final Purchase purchase;

    public WelfareSubscriptionObserver(WelfareViewModel welfareModel, Purchase purchase) {
        this.welfareModel = welfareModel;
        this.purchase = purchase;
    }

    @Override
    public void addDispose(Disposable d) {
        welfareModel.addDisposable(d);
    }


    @Override
    public void onRequestSuccess(String token) {
        WelfareViewModel model = welfareModel;
        // Only the first entry of getSkus decides the branch, so a purchase with several SKUs is
        // judged by its first.
        String skuId = purchase.getSkus().get(0);

        if (StringUtils.isSubProduct(skuId)) {
            // 订阅成功
            model.closeEvent.call();
            HashMap<String, Object> map = new HashMap<>();
            map.put("good_id", skuId);
            TrackerServices.getInstance().subscribeSuccess(WelfareFragment.class, map);
        } else {
            // 非订阅商品，显示提示
            ToastUtils.showLong(BaseViewModel.getString2(R.string.not_found));
            model.dialogEvent.call();
        }

        // The cast to App is guarded, so a failure here cannot undo or interrupt the events
        // already fired.
        try {
            ((App) Utils.getApp()).isSplashShown = true;
        } catch (Exception ignored) {
        }
    }
}
