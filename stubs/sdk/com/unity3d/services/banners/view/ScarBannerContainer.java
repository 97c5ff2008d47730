// Stand-in for Unity Ads' ScarBannerContainer, with only the synthetic accessor SDK-side dispatcher branches name.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer container) {
        throw new UnsupportedOperationException("Unity Ads SDK internals are not part of this build");
    }
}
