// Stand-in for ironSource SDK internal class os (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

import kotlin.jvm.internal.I_2;

public class os {
    public static void b(I_2 owner, String value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
