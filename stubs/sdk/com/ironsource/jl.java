// Stand-in for ironSource SDK internal class jl (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class jl {
    public static void m(jl value) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
