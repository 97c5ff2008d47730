// Stand-in for Unity Ads' IUnityAdsTokenListener (com.unity3d.ads:unity-ads).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
