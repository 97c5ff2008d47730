// Stand-in for ironSource SDK internal class g9 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class g9 {
    public interface d {
        void a(xe error);
    }
}
