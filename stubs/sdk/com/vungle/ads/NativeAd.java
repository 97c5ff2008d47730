// Stand-in for the Vungle SDK's NativeAd, with only the synthetic accessor SDK-side branches name.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void a(NativeAd ad, View view) {
        throw new UnsupportedOperationException("Vungle SDK internals are not part of this build");
    }
}
