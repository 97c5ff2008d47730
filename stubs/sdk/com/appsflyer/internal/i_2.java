// Stand-in for AppsFlyer SDK internal runnable i_2 (R8 name): SDK work that SplashActivity.onCreate hands to
// SafeExecutor. The SDK's own work (talking to its servers) isn't rebuilt; the stand-in records that it ran.
package com.appsflyer.internal;

import android.util.Log;

public final class i_2 implements Runnable {
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("AppsFlyer", "internal task " + kind);
    }
}
