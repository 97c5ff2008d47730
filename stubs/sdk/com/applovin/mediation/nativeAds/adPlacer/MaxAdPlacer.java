// Stand-in for the AppLovin SDK's MaxAdPlacer, with only the synthetic accessor SDK-side dispatcher branches name.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
