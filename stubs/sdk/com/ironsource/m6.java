// Stand-in for ironSource SDK internal class m6 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public interface m6 {
    k6 a(boolean value);
}
