// Stand-in for AppsFlyer SDK internal class AFh1uSDK (R8 name), named only by SDK-side branches of the app's merged classes.
package com.appsflyer.internal;

public class AFh1uSDK {
}
