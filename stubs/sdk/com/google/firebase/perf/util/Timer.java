// Stand-in for Firebase Performance's Timer: a start time in microseconds.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    public final long a;
    private final long elapsedNanos;

    public Timer() {
        this.a = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedNanos = System.nanoTime();
    }

    /** Microseconds since this timer started. */
    public long a() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - elapsedNanos);
    }

    /** Microseconds from this timer to the other. */
    public long b(Timer end) {
        return TimeUnit.NANOSECONDS.toMicros(end.elapsedNanos - elapsedNanos);
    }
}
