/*
 * Supplies a new Pipeline on each get by pulling one value from each of its providers and passing
 * them in a fixed order. Seven providers come from the caller, while the retry and error policies
 * always come from their factories' shared instances. The scheduler argument is stored as a
 * provider of task listeners, so the pipeline receives a TaskListener from it.
 */
package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

import app.dispatch.ContextData;
import app.dispatch.Store;
import backend.Repository;
import di.Factory;
import com.google.firebase.inject.Provider;
import policy.ErrorPolicyFactory;
import policy.Policy;
import policy.RetryPolicyFactory;
import scheduling.SchedulerFactory;
import sync.Guard;

public final class PipelineFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Repository> repositoryProvider;
    public final Provider<Store> storeProvider;
    public final Provider<app.callbacks.TaskListener> schedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Guard> handlerProvider;
    public final Provider<Policy> retryPolicyProvider;
    public final Provider<Policy> errorPolicyProvider;
    public final Provider<ContextData> contextDataProvider;

    /**
     * The retry and error policy providers are not parameters; they are fixed to the holder
     * instances below, so callers cannot swap them.
     */
    public PipelineFactory(Provider<Context> appContextProvider,
                           Provider<Repository> repositoryProvider,
                           Provider<Store> storeProvider,
                           SchedulerFactory schedulerProvider,
                           Provider<Executor> executorProvider, Provider<Guard> handlerProvider,
                           Provider<ContextData> contextDataProvider) {
        this.contextProvider = appContextProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.retryPolicyProvider = RetryPolicyFactory.InstanceHolder.INSTANCE;
        this.errorPolicyProvider = ErrorPolicyFactory.InstanceHolder.INSTANCE;
        this.contextDataProvider = contextDataProvider;
    }

    @Override
    public final Object get() {
        // Each call reads every provider afresh, so whether the pipeline gets new or shared
        // dependencies depends on those providers; the argument order must match Pipeline's
        // constructor.
        return new Pipeline(
                contextProvider.get(),
                repositoryProvider.get(),
                storeProvider.get(),
                schedulerProvider.get(),
                executorProvider.get(),
                handlerProvider.get(),
                retryPolicyProvider.get(),
                errorPolicyProvider.get(),
                contextDataProvider.get());
    }
}
