// Stand-in for AppsFlyer's DeepLinkListener (com.appsflyer:af-android-sdk).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
