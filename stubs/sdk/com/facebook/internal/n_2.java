// Stand-in for the Facebook SDK's FeatureManager under its R8 name (n_2): no app settings are fetched here, so every feature is reported off.
package com.facebook.internal;

public final class n_2 {
    private n_2() {
    }

    public static void a(a_2 callback, b_2 feature) {
        callback.c(false);
    }

    public interface a_2 {
        void c(boolean enabled);
    }

    public enum b_2 {
        CrashReport,
        ErrorReport,
        AnrReport
    }
}
