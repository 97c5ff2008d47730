// Stand-in for the Vungle SDK's VungleInitializer, with only the synthetic accessor SDK-side dispatcher branches name.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void b(VungleInitializer initializer) {
        throw new UnsupportedOperationException("Vungle SDK internals are not part of this build");
    }
}
