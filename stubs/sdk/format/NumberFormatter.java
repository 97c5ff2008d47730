// Stand-in for Facebook SDK internal class NumberFormatter (R8 name), named only by SDK-side branches of the app's merged classes.
package format;

import com.facebook.internal.n_2;

public final class NumberFormatter implements n_2.a_2 {
    private final int kind;

    public NumberFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(boolean enabled) {
        throw new UnsupportedOperationException("Facebook SDK internals are not part of this build");
    }
}
