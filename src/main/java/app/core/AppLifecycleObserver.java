/*
 * Tracks activity and app-level lifecycle events for the App instance it holds. Each started
 * activity becomes app.currentActivity and, for several screens, sets the global
 * BillingClientLifecycle.observePath label. Going to the background refreshes app data and
 * preloads an open ad when the banner status enables it. Returning to the foreground schedules an
 * OpenAdCheckTask in mode 0 to run 500 ms later.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.AppOpenAdManager;
import com.melmelor.lereader.bean.SimpleLifecycleListener;
import com.melmelor.lereader.ui.activity.BridgeActivity;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.PortActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.ui.activity.SubscriptionActivity;
import com.melmelor.lereader.ui.activity.VipActivity;
import com.melmelor.lereader.util.billing.BillingClientLifecycle;

public final class AppLifecycleObserver implements SimpleLifecycleListener {
    public final App app;

    public AppLifecycleObserver(App app) {
        this.app = app;
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Set before the PortActivity check, so even that screen becomes the current activity that
        // ad loading and tracking read.
        this.app.currentActivity = activity;
        if (activity instanceof PortActivity) {
            return;
        }
        // Screens not matched below leave observePath at its previous value; leaving main for an
        // unlisted activity keeps "main".
        if (activity instanceof MainActivity) {
            BillingClientLifecycle.observePath = "main";
        } else if (activity instanceof ReadActivity) {
            BillingClientLifecycle.observePath = "read";
        } else if (activity instanceof StoreActivity) {
            BillingClientLifecycle.observePath = "topup";
        } else if (activity instanceof DiscountCardActivity) {
            BillingClientLifecycle.observePath = "discount";
        } else if (activity instanceof BridgeActivity) {
            BillingClientLifecycle.observePath = "web";
        } else if (activity instanceof SubscriptionActivity) {
            BillingClientLifecycle.observePath = "subscription";
        } else if (activity instanceof VipActivity) {
            BillingClientLifecycle.observePath = "vip";
        }
    }

    @Override
    public final void onAppMoveToBackground() {
        App app = this.app;
        try {
            app.appViewModel.loadAppData();
            if (app.appOpenAdManager == null) {
                app.appOpenAdManager = new AppOpenAdManager();
            }
            // The preload needs a non-null banner status whose openAd flag equals 1; any other
            // value, or a missing status, skips it. Exceptions from this block are printed and
            // swallowed, so they do not propagate out of the callback.
            if (app.appViewModel.bannerStatusData.getValue() != null && app.appViewModel.bannerStatusData.getValue().getOpenAd() == 1 && app.appOpenAdManager != null) {
                app.appOpenAdManager.loadAd(app.currentActivity, false, app.trackingHelper);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAppMoveToForeground() {
        // Captured now rather than when the task runs, so the interval check measures from the
        // moment of returning, not from 500 ms later.
        long currentTimeMillis = System.currentTimeMillis();
        new Handler().postDelayed(new OpenAdCheckTask(this, currentTimeMillis, 0), 500L);
    }
}
