// Stand-in for AppLovin SDK internal class b_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl.sdk.ad;

import androidx.arch.core.util.Function;

import com.applovin.impl.v4_2;

public class b_2 {
    public static Object A(b_2 owner, v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object z(Function<?, ?> function, v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object D(v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object u(v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }

    public static Object v(b_2 owner, v4_2 value) {
        throw new UnsupportedOperationException("AppLovin SDK internals are not part of this build");
    }
}
