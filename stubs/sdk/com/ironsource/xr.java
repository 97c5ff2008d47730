// Stand-in for ironSource SDK internal class xr (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class xr {
}
