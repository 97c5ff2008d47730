// Stand-in for Facebook SDK internal class MarkGuideListener (R8 name), named only by SDK-side branches of the app's merged classes.
package app.support;

import com.facebook.internal.n_2;

public final class MarkGuideListener implements n_2.a_2 {
    private final int kind;

    public MarkGuideListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(boolean enabled) {
        throw new UnsupportedOperationException("Facebook SDK internals are not part of this build");
    }
}
