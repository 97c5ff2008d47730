// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl, with only the synthetic accessors SDK-side dispatcher branches name.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void i(MaxFullscreenAdImpl ad) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static class b_2 {
        public static void d(b_2 listener) {
            throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
        }
    }
}
