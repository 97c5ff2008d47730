// Stand-in for Unity LevelPlay's InterstitialAdLoader, with only the synthetic accessor SDK-side dispatcher branches name.
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.fm;

public final class InterstitialAdLoader {
    private InterstitialAdLoader() {
    }

    public static void b(fm listener) {
        throw new UnsupportedOperationException("Unity LevelPlay SDK internals are not part of this build");
    }
}
