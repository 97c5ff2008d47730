// Stand-in for the Vungle SDK's OMInjector, with only the synthetic accessor SDK-side dispatcher branches name.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(OMInjector injector) {
        throw new UnsupportedOperationException("Vungle SDK internals are not part of this build");
    }
}
