// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl, with only the synthetic accessors SDK-side dispatcher branches name.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.v4_2;

import org.json.JSONArray;

public class AppLovinNativeAdImpl {
    public static Object a(AppLovinNativeAdImpl ad, v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object x(AppLovinNativeAdImpl ad, JSONArray array) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
