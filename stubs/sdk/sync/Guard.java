// Stand-in for datatransport's SynchronizationGuard (R8-renamed into sync.Guard).
package sync;

public interface Guard {
    <T> T runCriticalSection(Section<T> section);

    interface Section<T> {
        T execute();
    }
}
