// Stand-in for datatransport's AutoValue_PersistedEvent (R8-renamed into app.dispatch).
package app.dispatch;

import app.transport.TransportContext;

/**
 * Unlike the AutoValue class, this one lacks equals, hashCode and toString.
 */
public final class DefaultPersistedEvent extends PersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final Event event;

    public DefaultPersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public TransportContext transportContext() {
        return transportContext;
    }

    @Override
    public Event event() {
        return event;
    }
}
