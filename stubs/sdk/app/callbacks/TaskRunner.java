// Stand-in for datatransport's worker holder (R8-renamed into app.callbacks.TaskRunner): the thread it starts.
package app.callbacks;

public final class TaskRunner {
    public final Thread worker;

    public TaskRunner(Thread worker) {
        this.worker = worker;
    }
}
