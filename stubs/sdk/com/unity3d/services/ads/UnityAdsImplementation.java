// Stand-in for Unity Ads' UnityAdsImplementation, with only the synthetic accessor SDK-side dispatcher branches name.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static void b(IUnityAdsTokenListener listener) {
        throw new UnsupportedOperationException("Unity Ads SDK internals are not part of this build");
    }
}
