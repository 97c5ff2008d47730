// Stand-in for Facebook SDK internal class ActivationTrigger (R8 name), named only by SDK-side branches of the app's merged classes.
package app.codeless;

public final class ActivationTrigger {
    private ActivationTrigger() {
    }

    public interface Listener {
        void activateAppEvents();
    }
}
