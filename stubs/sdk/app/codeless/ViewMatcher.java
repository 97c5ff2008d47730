// Stand-in for Facebook SDK internal class ViewMatcher (R8 name), named only by SDK-side branches of the app's merged classes.
package app.codeless;

public final class ViewMatcher {
    public void matchViews() {
        throw new UnsupportedOperationException("Facebook SDK internals are not part of this build");
    }
}
