// Stand-in for the AppLovin SDK's MaxNativeAdView (com.applovin:applovin-sdk): inflates the binder's
// layout and stays plain; rendering an ad names its network in the title view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    void render(MaxAd ad) {
        View title = binder.titleTextViewId != 0 ? findViewById(binder.titleTextViewId) : null;
        if (title instanceof TextView) ((TextView) title).setText(ad.getNetworkName());
    }
}
