// Stand-in for datatransport's SQLiteEventStore (R8-renamed into app.dispatch.EventStore), with the members SDK-side dispatcher branches use.
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import app.transport.TransportContext;

import java.util.List;

public final class EventStore {
    public final Config config;

    public EventStore(Config config) {
        this.config = config;
    }

    public List<Object> loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        // Always throws, whereas SQLiteEventStore's version queries the database for up to limit
        // events.
        throw new UnsupportedOperationException("Google datatransport internals are not part of this build");
    }

    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int loadBatchSize() {
            return loadBatchSize;
        }
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public interface Function {
        Object apply(Object input);
    }

    public interface SqlFunction {
        Object apply(Object input);
    }
}
