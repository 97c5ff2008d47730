// Stand-in for an R8-merged lambda Runnable parked in the AppLovin SDK package (here carrying a Firebase Performance event), named only by SDK-side dispatcher branches.
package com.applovin.impl;

public final class D_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object payload;

    public D_2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
