// Stand-in for the AppLovin SDK's MaxNativeAdLoader (com.applovin:applovin-sdk): a load reports a
// loaded native ad (no template view), render fills a plain MaxNativeAdView.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import java.util.HashSet;
import java.util.Set;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<MaxAd> live = new HashSet<>();
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            // Every load succeeds without any network call, so onNativeAdLoadFailed is never
            // called here, unlike the SDK.
            MaxAdImpl ad = new MaxAdImpl(adUnitId, MaxAdFormat.NATIVE);
            live.add(ad);
            if (listener != null) listener.onNativeAdLoaded(null, ad);
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || !live.contains(ad)) return false;
        view.render(ad);
        return true;
    }

    public void destroy(MaxAd ad) {
        live.remove(ad);
    }

    public void destroy() {
        live.clear();
        listener = null;
    }
}
