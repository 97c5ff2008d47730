// Stand-in for Firebase Performance's LogSourceName config flag (R8-renamed into config.LogSourceFlag).
package config;

import java.util.HashMap;
import java.util.Map;

public final class LogSourceFlag {
    public static LogSourceFlag instance;
    public static final Map<Long, String> logSourceNames = new HashMap<>();

    static {
        logSourceNames.put(461L, "FIREPERF_AUTOPUSH");
        logSourceNames.put(462L, "FIREPERF");
        logSourceNames.put(675L, "FIREPERF_INTERNAL_LOW");
        logSourceNames.put(676L, "FIREPERF_INTERNAL_HIGH");
    }
}
