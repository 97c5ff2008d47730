// Stand-in for ironSource SDK internal class c0_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public interface c0_2 {
    void a(String value);
}
