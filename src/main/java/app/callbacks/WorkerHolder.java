/*
 * Holds final references to an executor, store, task listener and guard; CallbackHandler.execute
 * reads the store and listener to replay stored actions.
 */
package app.callbacks;

import java.util.concurrent.Executor;

import app.dispatch.Store;
import sync.Guard;

public final class WorkerHolder {
    public final Executor executor;
    public final Store store;
    public final app.callbacks.TaskListener listener;
    public final Guard handler;

    public WorkerHolder(Executor executor, Store store, app.callbacks.TaskListener listener,
                        Guard handler) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.handler = handler;
    }
}
