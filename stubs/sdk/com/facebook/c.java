// Stand-in for the Facebook SDK's FacebookSdk under its R8 name (c), named only by SDK-side dispatcher branches.
package com.facebook;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

public final class c {
    public static final c a = new c();

    private c() {
    }

    public static Context b() {
        return FacebookSdk.getApplicationContext();
    }

    public static Executor d() {
        return FacebookSdk.getExecutor();
    }
}
