// Stand-in for ironSource SDK internal class p_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource.mediationsdk;

import com.ironsource.a0_2;
import com.ironsource.g0_2;
import com.ironsource.z_2;

public class p_2 {
    public interface c {
        z_2 a(a0_2 first, g0_2 second);
    }
}
