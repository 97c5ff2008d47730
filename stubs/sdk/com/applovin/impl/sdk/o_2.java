// Stand-in for the AppLovin SDK's logger (R8 name o_2): writes to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class o_2 {
    public void a(String tag, String message) {
        Log.d("AppLovinSdk", "[" + tag + "] " + message);
    }
}
