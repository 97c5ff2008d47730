// Stand-in for a Facebook SDK app-events integrity manager (R8-renamed into app.analytics), named only by SDK-side dispatcher branches.
package app.analytics;

import java.util.HashSet;

public final class EventSetFilter {
    public static final EventSetFilter INSTANCE = new EventSetFilter();
    public static HashSet<String> eventNames = new HashSet<>();
    public static boolean enabled;

    private EventSetFilter() {
    }
}
