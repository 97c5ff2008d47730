// Stand-in for Crashlytics' UserMetadata key-value store (R8-renamed into app.task.KeyValueStore): the pending map its write lambda drains.
package app.task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyValueStore {
    public final String storeId;
    public final Writer writer;

    public KeyValueStore(String storeId, Writer writer) {
        this.storeId = storeId;
        this.writer = writer;
    }

    public interface Writer {
        void writeMap(String storeId, Map<String, String> map, boolean internal);
    }

    /**
     * This is a bare map; Crashlytics caps the key count and truncates long keys and values.
     */
    public static final class KeyValueMap {
        public final Map<String, String> data = new HashMap<>();
    }

    public static final class PendingMap {
        public final KeyValueStore this$0;
        public final boolean writeFlag;
        public final AtomicReference<Runnable> queuedTask = new AtomicReference<>();
        public final AtomicMarkableReference<KeyValueMap> mapReference =
                new AtomicMarkableReference<>(new KeyValueMap(), false);

        public PendingMap(KeyValueStore store, boolean writeFlag) {
            this.this$0 = store;
            this.writeFlag = writeFlag;
        }
    }
}
