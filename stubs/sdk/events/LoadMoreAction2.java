// Stand-in for datatransport's TransportContext as named by the tree's TaskListener copy (R8-renamed into events.LoadMoreAction2).
package events;

public final class LoadMoreAction2 {
    public final String backendName;

    public LoadMoreAction2(String backendName) {
        this.backendName = backendName;
    }
}
