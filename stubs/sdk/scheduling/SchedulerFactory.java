// Stand-in for datatransport's generated WorkScheduler factory (R8-renamed into scheduling.SchedulerFactory).
package scheduling;

import com.google.firebase.inject.Provider;

public interface SchedulerFactory extends Provider<app.callbacks.TaskListener> {
}
