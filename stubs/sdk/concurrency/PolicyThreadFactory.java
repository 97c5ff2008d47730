// Stand-in for Firebase's CustomThreadFactory (R8-renamed into concurrency): named threads with a priority and a strict-mode policy.
package concurrency;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class PolicyThreadFactory implements ThreadFactory {
    private final AtomicLong count = new AtomicLong();
    private final String prefix;
    private final int priority;
    private final StrictMode.ThreadPolicy policy;

    public PolicyThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.prefix = prefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(priority);
            if (policy != null) StrictMode.setThreadPolicy(policy);
            r.run();
        }, prefix + " Thread #" + count.getAndIncrement());
        return thread;
    }
}
