/*
 * Reports the lifecycle of a hot app-open ad to TrackerServices, with one upload per callback.
 * Each upload is tagged "applovin", "app_open_hot" and "app_open" and carries the current
 * activity's class. Only a successful show also changes app state.
 */
package app.core;

import app.ads.AdCallback;

import com.melmelor.lereader.App;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class AppLovinAdEventTracker extends AdCallback {
    public final App app;

    public AppLovinAdEventTracker(App app) {
        this.app = app;
    }

    @Override
    public final void loadFailed(String msg) {
        // Failure callbacks forward the network's message as the last field; load start and load
        // complete send null, while click and show success send an empty string.
        TrackerServices.getInstance()
                .uploadAdMsg(this.app.currentActivity.getClass(), "applovin", "app_open_hot", "app_open", "ad_load_failed", msg);
    }

    @Override
    public final void loadSuccess() {
        TrackerServices.getInstance()
                .uploadAdMsg(this.app.currentActivity.getClass(), "applovin", "app_open_hot", "app_open", "ad_load_complete", null);
    }

    @Override
    public final void loading() {
        TrackerServices.getInstance()
                .uploadAdMsg(this.app.currentActivity.getClass(), "applovin", "app_open_hot", "app_open", "ad_load_start", null);
    }

    @Override
    public final void onClick() {
        TrackerServices.getInstance()
                .uploadAdMsg(this.app.currentActivity.getClass(), "applovin", "app_open_hot", "app_open", "ad_clicked", "");
    }

    @Override
    public final void showFailed(String msg) {
        TrackerServices.getInstance()
                .uploadAdMsg(this.app.currentActivity.getClass(), "applovin", "app_open_hot", "app_open", "ad_failed_show", msg);
    }

    @Override
    public final void showSuccess() {
        TrackerServices instance = TrackerServices.getInstance();
        App app = this.app;
        instance.uploadAdMsg(app.currentActivity.getClass(), "applovin", "app_open_hot", "app_open", "ad_complete_show", "");
        // Recorded after the upload; OpenAdCheckTask compares foreground times against this value
        // to space out later open ads.
        app.lastOpenAdShowTime = System.currentTimeMillis();
    }
}
