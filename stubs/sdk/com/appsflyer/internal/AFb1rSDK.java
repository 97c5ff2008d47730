// Stand-in for AppsFlyer SDK internal class AFb1rSDK (R8 name), named only by SDK-side branches of the app's merged classes.
package com.appsflyer.internal;

public class AFb1rSDK {
    public static void b(AFb1rSDK owner, AFf1bSDK result) {
        throw new UnsupportedOperationException("AppsFlyer SDK internals are not part of this build");
    }
}
