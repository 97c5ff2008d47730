/*
 * Builds a WorkerHolder on each get from four providers, reading each provider once per call.
 */
package app.callbacks;

import java.util.concurrent.Executor;

import app.dispatch.Store;
import di.Factory;
import com.google.firebase.inject.Provider;
import scheduling.SchedulerFactory;
import sync.Guard;

/**
 * Creates a WorkerHolder from its providers.
 */
public final class WorkerFactory implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<Store> storeProvider;
    public final Provider<app.callbacks.TaskListener> listenerProvider;
    public final Provider<Guard> handlerProvider;

    public WorkerFactory(
            Provider<Executor> executorProvider,
            Provider<Store> storeProvider,
            SchedulerFactory listenerProvider,
            Provider<Guard> handlerProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * The scheduler factory passed in serves as the listener provider, so the holder's listener is
     * a TaskListener from it; the argument order matches WorkerHolder's constructor.
     */
    @Override
    public final Object get() {
        return new WorkerHolder(
                executorProvider.get(), storeProvider.get(), listenerProvider.get(), handlerProvider.get());
    }
}
