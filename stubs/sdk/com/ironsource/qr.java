// Stand-in for ironSource SDK internal class qr (R8 name), named only by SDK-side branches of the app's merged classes.
package com.ironsource;

public class qr {
}
