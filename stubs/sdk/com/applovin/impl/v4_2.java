// Stand-in for AppLovin SDK internal class v4_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl;

public class v4_2 {
}
