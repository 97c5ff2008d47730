// Stand-in for AppsFlyer SDK internal class AFd1iSDK (R8 name), named only by SDK-side branches of the app's merged classes.
package com.appsflyer.internal;

public class AFd1iSDK {
    public static void d(AFd1iSDK task) {
        throw new UnsupportedOperationException("AppsFlyer SDK internals are not part of this build");
    }
}
