/*
 * Provider whose result depends on the kind chosen at construction. Kind 0 yields an immutable
 * empty set, and any other kind builds a new scheduled executor wrapper around a fresh fixed
 * thread pool.
 */
package components;

import android.os.StrictMode;

import com.google.firebase.inject.Provider;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import concurrency.PolicyThreadFactory;
import concurrency.ScheduledExecutorWrapper;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements Provider {
    /**
     * Only 0 is special-cased in get, and every other value falls through to the executor branch.
     */
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.emptySet();
            default:
                {
                    ValueHolder<ScheduledExecutorService> executorHolder = ExecutorsRegistrar.a;
                    // Fixed pool of at least two threads whose StrictMode violations are logged
                    int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog()
                            .build();
                    // Each get call creates a new pool whose threads come from PolicyThreadFactory
                    // named "Firebase Lite" with the policy above. Example: a 1-core device still
                    // gets 2 threads, and an 8-core device gets 8.
                    ExecutorService service = Executors.newFixedThreadPool(max, new PolicyThreadFactory("Firebase Lite", 0, policy));
                    // Pairs the new pool with the value from ExecutorsRegistrar.d.get().
                    return new ScheduledExecutorWrapper(service, ExecutorsRegistrar.d.get());
                }
        }
    }
}
