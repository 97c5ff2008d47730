// Stand-in for datatransport's SynchronizationGuard (a second R8-renamed copy, sync.SyncGuard).
package sync;

public interface SyncGuard {
    interface Section<T> {
        T execute();
    }
}
