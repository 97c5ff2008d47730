// Stand-in for ironSource SDK internal class v_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource.sdk.controller;

import com.ironsource.ue;
import com.ironsource.xe;

public class v_2 {
    public static void j(v_2 owner, ue event) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }

    public static void k(v_2 owner, xe error) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
