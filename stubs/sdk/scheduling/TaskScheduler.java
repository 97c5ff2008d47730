// Stand-in for datatransport's scheduler task (R8-renamed into scheduling.TaskScheduler).
package scheduling;

public interface TaskScheduler {
    Object runTask();
}
