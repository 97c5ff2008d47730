/*
 * A delayed task whose behaviour depends on mode. In mode 0, scheduled by AppLifecycleObserver on
 * return to the foreground, it decides whether to show an app-open ad. That requires the open-ad
 * flag to be on, enough time since the last show, an allowed current screen, no pending splash
 * flag and an existing ad manager; it then reports "ad_show" and shows the ad. Any other mode
 * passes target and timestamp to MRAIDPresenter.b.
 */
package app.core;

import android.app.Activity;

import com.facebook.CustomTabMainActivity;
import com.melmelor.lereader.App;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class OpenAdCheckTask implements Runnable {
    public final int mode;
    public final Object target;
    public final long timestamp;

    public OpenAdCheckTask(Object target, long timestamp, int mode) {
        this.mode = mode;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // This cast sits outside the try, so mode 0 with a target that is not an
                // AppLifecycleObserver throws out of run.
                App app = ((AppLifecycleObserver) this.target).app;
                try {
                    if (app.appViewModel.bannerStatusData.getValue() == null
                            || app.appViewModel.bannerStatusData.getValue().getOpenAd() == 0) {
                        return;
                    }
                    // The open ad interval is configured in minutes
                    if (this.timestamp - app.lastOpenAdShowTime > app.appViewModel.bannerStatusData.getValue().getOpenAdTime() * 60000) {
                        Activity activity = app.currentActivity;
                        if (activity instanceof LoginActivity || activity instanceof SplashActivity
                                || activity instanceof CustomTabMainActivity) {
                            return;
                        }
                        // The flag is cleared here, so it skips exactly one foreground check and
                        // the next check may show an ad.
                        if (app.isSplashShown) {
                            app.isSplashShown = false;
                            return;
                        }
                        if (app.appOpenAdManager == null) {
                            return;
                        }
                        TrackerServices.getInstance()
                                .uploadAdMsg(app.currentActivity.getClass(), "admob", "ca-app-pub-0000000000000000/0000000000",
                                "app_open", "ad_show", null);
                        app.appOpenAdManager.showAd(app.currentActivity, app.trackingHelper);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                MRAIDPresenter.b((MRAIDPresenter) this.target, this.timestamp);
        }
    }
}
