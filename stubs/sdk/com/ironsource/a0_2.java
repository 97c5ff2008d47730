// Stand-in for ironSource SDK internal class a0_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class a0_2 {
}
