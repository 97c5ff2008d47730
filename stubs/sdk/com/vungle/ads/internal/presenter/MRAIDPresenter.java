// Stand-in for the Vungle SDK's MRAIDPresenter, with only the synthetic accessors SDK-side branches name.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void b(MRAIDPresenter presenter, long timestamp) {
        throw new UnsupportedOperationException("Vungle SDK internals are not part of this build");
    }

    public static void e(MRAIDPresenter presenter) {
        throw new UnsupportedOperationException("Vungle SDK internals are not part of this build");
    }
}
