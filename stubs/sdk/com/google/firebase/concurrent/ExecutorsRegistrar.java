// Stand-in for Firebase's ExecutorsRegistrar: the lazily made shared executors its synthetic fields hold.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import components.LazyValue;

public final class ExecutorsRegistrar {
    /**
     * Default-factory threads; Firebase's executors name theirs and set priorities.
     */
    public static final LazyValue<ScheduledExecutorService> a = new LazyValue<>(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue<ScheduledExecutorService> b = new LazyValue<>(() -> Executors.newScheduledThreadPool(2));
    public static final LazyValue<ScheduledExecutorService> d = new LazyValue<>(Executors::newSingleThreadScheduledExecutor);

    private ExecutorsRegistrar() {
    }
}
