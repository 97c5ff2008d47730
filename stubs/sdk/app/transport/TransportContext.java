// Stand-in for datatransport's TransportContext (R8-renamed into app.transport).
package app.transport;

import app.priority.Priority;

/**
 * Unlike datatransport's context, no extras bytes are carried or copied.
 */
public final class TransportContext {
    public final String backendName;
    private final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Priority priority() {
        return priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
