// Stand-in for Unity Ads' AndroidWebViewContainer, with only the synthetic accessor SDK-side dispatcher branches name.
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        throw new UnsupportedOperationException("Unity Ads SDK internals are not part of this build");
    }
}
