// Stand-in for the AppLovin SDK's MaxRewardedAd (com.applovin:applovin-sdk): a load reports loaded,
// showing a loaded ad reports displayed, the reward and hidden, as the SDK's callbacks would.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private MaxAdImpl loaded;
    private boolean loading;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    /** Test hook: forgets the ads handed out so far, as a new process would. */
    public static synchronized void reset() {
        instances.clear();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        if (loading || loaded != null) return;
        loading = true;
        main.post(() -> {
            loading = false;
            loaded = new MaxAdImpl(adUnitId, MaxAdFormat.REWARDED);
            if (listener != null) listener.onAdLoaded(loaded);
        });
    }

    /**
     * The activity is ignored and nothing appears on screen, whereas the SDK presents the ad
     * full-screen in that activity.
     */
    public void showAd(String placement, Activity activity) {
        MaxAdImpl ad = loaded;
        if (ad == null) {
            MaxAdImpl missing = new MaxAdImpl(adUnitId, MaxAdFormat.REWARDED);
            main.post(() -> {
                if (listener != null) listener.onAdDisplayFailed(missing, error(-24, "Ad is not ready"));
            });
            return;
        }
        loaded = null;
        ad.setPlacement(placement);
        // Displayed, rewarded and hidden all fire in one main-thread turn, while in the SDK the
        // reward waits for the user to watch and hidden waits for the dismissal.
        main.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onUserRewarded(ad, ad.reward());
            listener.onAdHidden(ad);
        });
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return "MaxError{code=" + code + ", message=" + message + "}";
            }
        };
    }
}
