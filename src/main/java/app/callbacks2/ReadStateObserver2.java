/*
 * Handles three LiveData events on the reading screen, picked by kind. Kind 0 consumes a completed
 * Play Billing purchase on the server and reloads splash ads. Kind 1 opens the end-of-book
 * recommendation. Any other kind refreshes account state after a purchase, then the product list,
 * then offers binding to guests and checks notification permission. Kinds other than 1 act only
 * while the activity is on top.
 */
package app.callbacks2;

import app.observer.PurchaseSuccessObserver;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.AppViewModel;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.BindDialogV2;
import com.melmelor.lereader.util.ActivityUtils;
import com.melmelor.lereader.util.NotifyDialogManager;

import app.observer.ReadOrSubscriptionTask;

public final class ReadStateObserver2 implements Observer {
    public final int kind;
    public final ReadActivity activity;

    public ReadStateObserver2(ReadActivity readActivity, int n) {
        this.kind = n;
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object object) {
        ReadActivity readActivity = this.activity;
        int n = this.kind;
        if (n == 0) {
            Purchase purchase = (Purchase) object;
            if (ActivityUtils.getTopActivity() == readActivity) {
                ReadViewModel viewModel = readActivity.viewModel;
                AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                // An empty string is sent when the purchase has no account identifiers.
                String accountId = accountIdentifiers != null ? accountIdentifiers.getObfuscatedAccountId() : "";
                // ReadOrSubscriptionTask with kind 0 runs after the consume call ends, on success
                // or error. PurchaseSuccessObserver gets the result together with the purchase.
                RetrofitService.getInstance().consumeCallback(accountId).doAfterTerminate(new ReadOrSubscriptionTask(viewModel, 0))
                        .subscribe(new PurchaseSuccessObserver(viewModel, purchase));
                ((AppViewModel) readActivity.getAppViewModel()).loadSplashAds();
            }
        } else if (n != 1) {
            if (ActivityUtils.getTopActivity() == readActivity) {
                if (readActivity.isSupportBuyWhole()) {
                    readActivity.showLoadingDialog();
                    readActivity.viewModel.refreshUserInfo(true);
                } else {
                    ReadViewModel viewModel = readActivity.viewModel;
                    // While a chapter is loading, the chapter is reloaded instead of refreshing
                    // the user info.
                    if (viewModel.isLoadingChapter) {
                        readActivity.reloadChapter();
                    } else {
                        viewModel.refreshUserInfo(true);
                    }
                }
                // refreshProductList runs on both paths before the guest bind dialog.
                readActivity.viewModel.refreshProductList();
                // Guests get a bind dialog, tagged bind, after the refresh.
                if (User.isGuest()) {
                    new BindDialogV2().show(readActivity.getSupportFragmentManager(), "bind");
                }
                NotifyDialogManager.INSTANCE.checkNotificationPermission(readActivity, 3);
            }
        } else {
            readActivity.gotoEndRecommend(true);
        }
    }
}
