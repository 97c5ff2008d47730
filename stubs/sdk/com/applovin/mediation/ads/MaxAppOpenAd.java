// Stand-in for the AppLovin SDK's MaxAppOpenAd (com.applovin:applovin-sdk): a load reports loaded,
// showing a loaded ad reports displayed and hidden.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdImpl loaded;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    /**
     * No load ever fails here, while the SDK fetches over the network and can report
     * onAdLoadFailed.
     */
    public void loadAd() {
        main.post(() -> {
            loaded = new MaxAdImpl(adUnitId, MaxAdFormat.APP_OPEN);
            if (listener != null) listener.onAdLoaded(loaded);
        });
    }

    public void showAd() {
        MaxAdImpl ad = loaded;
        if (ad == null) {
            main.post(() -> {
                if (listener != null) {
                    listener.onAdDisplayFailed(new MaxAdImpl(adUnitId, MaxAdFormat.APP_OPEN), MaxRewardedAd.error(-24, "Ad is not ready"));
                }
            });
            return;
        }
        loaded = null;
        // Displayed and hidden fire in the same turn with nothing on screen, while the SDK reports
        // hidden only when the user dismisses the ad.
        main.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
