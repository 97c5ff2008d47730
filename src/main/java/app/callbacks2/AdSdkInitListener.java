/*
 * Runs when the AppLovin SDK reports that it is initialized. It makes sure the application holds
 * an app-open ad manager and replaces the application's ad event tracker. It then creates the
 * shared rewarded ad, bound to this activity with the rewarded manager as its listener, and starts
 * loading a rewarded ad.
 */
package app.callbacks2;

import android.util.Log;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.AppOpenAdManager;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.util.Utils;

import app.ads.ApplovinRewardedManager;
import app.core.AppLovinAdEventTracker;

/**
 * AppLovin SDK initialization listener for MainActivity.
 */
public final class AdSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public final MainActivity activity;

    public AdSdkInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        App application = (App) Utils.getApp();
        // The app-open manager is created only on the first initialization, while the tracker
        // below is replaced on every call.
        if (application.appOpenAdManager == null) {
            application.appOpenAdManager = new AppOpenAdManager();
            Log.d("MyApplication", "start load ad ******************");
        }
        application.trackingHelper = new AppLovinAdEventTracker(application);
        ApplovinRewardedManager rewardedManager = ApplovinRewardedManager.INSTANCE;

        // The static rewarded ad is created once; later calls reuse it and only trigger a reload.
        if (ApplovinRewardedManager.rewardedAd == null) {
            ApplovinRewardedManager.rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity);
            if (ApplovinRewardedManager.rewardedAd != null) {
                ApplovinRewardedManager.rewardedAd.setListener(rewardedManager);
            }
        }
        ApplovinRewardedManager.loadAd();
    }
}
