// Stand-in for ironSource SDK internal class ye (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public interface ye {
    void a(ue event);
}
