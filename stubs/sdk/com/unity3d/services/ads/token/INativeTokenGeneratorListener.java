// Stand-in for Unity Ads' INativeTokenGeneratorListener (com.unity3d.ads:unity-ads).
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
