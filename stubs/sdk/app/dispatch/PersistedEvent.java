// Stand-in for datatransport's PersistedEvent (R8-renamed into app.dispatch).
package app.dispatch;

import app.transport.TransportContext;

import java.util.HashMap;
import java.util.Map;

public abstract class PersistedEvent {
    public abstract long id();

    public abstract TransportContext transportContext();

    public abstract Event event();

    /**
     * Only metadata is carried; datatransport's event also holds payload, transport name, code and
     * timestamps.
     */
    public static final class Event {
        public final Map<String, String> metadata;

        public Event(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder toBuilder() {
            return new Builder(new HashMap<>(metadata));
        }
    }

    public static final class Builder {
        private final Map<String, String> metadata;

        Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public Event build() {
            return new Event(metadata);
        }
    }
}
