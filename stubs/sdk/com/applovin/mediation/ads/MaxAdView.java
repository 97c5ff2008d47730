// Stand-in for the AppLovin SDK's MaxAdView (com.applovin:applovin-sdk): a plain, empty banner
// container; a load reports loaded and displayed.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * This always succeeds with a fresh ad on a later main-thread turn, while the SDK fetches over
     * the network and can report onAdLoadFailed.
     */
    public void loadAd() {
        main.post(() -> {
            if (destroyed || listener == null) return;
            MaxAdImpl ad = new MaxAdImpl(adUnitId, MaxAdFormat.BANNER);
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        });
    }

    /**
     * This only sets the flag: no periodic reload happens here, unlike in the SDK.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public boolean isAutoRefreshEnabled() {
        return autoRefresh;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
