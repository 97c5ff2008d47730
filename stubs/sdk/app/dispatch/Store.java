// Stand-in for datatransport's EventStore as named by the tree's WorkerHolder copy (R8-renamed into app.dispatch.Store).
package app.dispatch;

public interface Store {
    Iterable<events.LoadMoreAction2> loadAll();
}
