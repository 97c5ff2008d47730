// Stand-in for Facebook SDK internal class BlurEffects (R8 name), named only by SDK-side branches of the app's merged classes.
package app.appevents;

public final class BlurEffects {
    private BlurEffects() {
    }

    public interface Callback {
    }
}
