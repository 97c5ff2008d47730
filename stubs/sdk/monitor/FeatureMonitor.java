// Stand-in for the Facebook SDK's instrument monitor (R8-renamed into monitor), named only by SDK-side dispatcher branches.
package monitor;

public final class FeatureMonitor {
    public static final FeatureMonitor INSTANCE = new FeatureMonitor();
    public static boolean enabled;

    private FeatureMonitor() {
    }

    public void start() {
        throw new UnsupportedOperationException("Facebook SDK internals are not part of this build");
    }
}
