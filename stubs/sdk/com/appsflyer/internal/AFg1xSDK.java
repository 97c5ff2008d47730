// Stand-in for AppsFlyer SDK internal class AFg1xSDK (R8 name), named only by SDK-side branches of the app's merged classes.
package com.appsflyer.internal;

public interface AFg1xSDK {
    void onRemoteConfigUpdateFinished(AFf1bSDK result);
}
