// Stand-in for Firebase's DelegatingScheduledExecutorService (R8-renamed into concurrency): runs work on one executor, timing on another.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper {
    private final ExecutorService delegate;
    private final ScheduledExecutorService scheduler;

    public ScheduledExecutorWrapper(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The returned future completes once the command is handed to the delegate, not when it
        // finishes, unlike Firebase's.
        return scheduler.schedule(() -> delegate.execute(command), delay, unit);
    }
}
