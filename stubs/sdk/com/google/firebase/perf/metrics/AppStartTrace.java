// Stand-in for Firebase Performance's AppStartTrace, with the fields and synthetic members SDK-side dispatcher branches use.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import proto.TimingMetric;

public class AppStartTrace {
    public Timer p;
    public final TimingMetric.Builder e = TimingMetric.newBuilder();
    private final Timer processStart = new Timer();

    public Timer b() {
        return processStart;
    }

    public void d(TimingMetric.Builder trace) {
        throw new UnsupportedOperationException("Firebase Performance internals are not part of this build");
    }
}
