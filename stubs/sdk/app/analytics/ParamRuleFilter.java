// Stand-in for a Facebook SDK app-events integrity manager (R8-renamed into app.analytics), named only by SDK-side dispatcher branches.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class ParamRuleFilter {
    public static final ParamRuleFilter INSTANCE = new ParamRuleFilter();
    public static final List<String> firstRules = new ArrayList<>();
    public static final List<String> secondRules = new ArrayList<>();
    public static boolean enabled;

    private ParamRuleFilter() {
    }

    /** Rules come from the fetched app settings; none are fetched here. */
    public void load() {
        firstRules.clear();
        secondRules.clear();
    }
}
