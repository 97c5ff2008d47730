// Stand-in for a Facebook SDK app-events integrity manager (R8-renamed into app.analytics), named only by SDK-side dispatcher branches.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class EventRuleFilter {
    public static final EventRuleFilter INSTANCE = new EventRuleFilter();
    public static final List<String> rules = new ArrayList<>();
    public static boolean enabled;

    private EventRuleFilter() {
    }

    /** Rules come from the fetched app settings; none are fetched here. */
    public void load() {
        rules.clear();
    }
}
