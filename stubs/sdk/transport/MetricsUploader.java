// Stand-in for Firebase Performance's TransportManager (R8-renamed into transport.MetricsUploader): the state its init lambda fills in.
package transport;

import android.content.Context;

import config.ConfigResolver;
import lifecycle.AppStateMonitor;
import proto.AppInfo;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MetricsUploader {
    public static MetricsUploader instance;

    public final App app;
    public final Object transportFactoryProvider;
    public final AtomicBoolean isInitialized = new AtomicBoolean();
    public final ConcurrentLinkedQueue<Object> pendingEvents = new ConcurrentLinkedQueue<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public Context context;
    public String packageName;
    public ConfigResolver configResolver;
    public UploadRateLimiter rateLimiter;
    public AppStateMonitor appStateMonitor;
    public LogTransport logTransport;
    public AppInfo.Builder appInfoBuilder;

    public MetricsUploader(App app, Object transportFactoryProvider) {
        this.app = app;
        this.transportFactoryProvider = transportFactoryProvider;
    }

    /** The Firebase app the metrics belong to. */
    public static final class App {
        public final Context context;
        public final Options options;
        private boolean deleted;

        public App(Context context, String appId) {
            this.context = context;
            this.options = new Options(appId);
        }

        public void ensureActive() {
            if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
        }

        /**
         * Only sets the flag; FirebaseApp.delete also removes the app from its registry and
         * notifies delete listeners.
         */
        public void delete() {
            deleted = true;
        }
    }

    public static final class Options {
        public final String appId;

        /**
         * No check here; the FirebaseOptions builder rejects an empty application ID.
         */
        Options(String appId) {
            this.appId = appId;
        }
    }
}
