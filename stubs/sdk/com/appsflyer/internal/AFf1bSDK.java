// Stand-in for AppsFlyer SDK internal class AFf1bSDK (R8 name), named only by SDK-side branches of the app's merged classes.
package com.appsflyer.internal;

public class AFf1bSDK {
}
