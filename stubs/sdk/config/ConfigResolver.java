// Stand-in for Firebase Performance's ConfigResolver (R8-renamed into config): no remote config here, values come from the device cache.
package config;

import java.util.HashMap;
import java.util.Map;

public final class ConfigResolver {
    private static ConfigResolver instance;

    public final RemoteConfig remoteConfig = new RemoteConfig();
    public final DeviceCache deviceCache = new DeviceCache();

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) instance = new ConfigResolver();
        return instance;
    }

    public Optional getCachedString(LogSourceFlag flag) {
        // The flag argument is ignored here; the log source key is always read.
        return new Optional(deviceCache.values.get("com.google.firebase.perf.LogSourceName"));
    }

    public static final class RemoteConfig {
        public Long getRemoteConfigValueOrDefault(String key, Long defaultValue) {
            // Always returns the default, unlike Firebase Performance, which reads fetched remote
            // config.
            return defaultValue;
        }
    }

    public static final class DeviceCache {
        private final Map<String, String> values = new HashMap<>();

        public synchronized void setValue(String key, String value) {
            values.put(key, value);
        }
    }

    /** The SDK's Optional: b() is "present", a() the value. */
    public static final class Optional {
        private final String value;

        Optional(String value) {
            this.value = value;
        }

        public boolean b() {
            return value != null;
        }

        public String a() {
            return value;
        }
    }
}
