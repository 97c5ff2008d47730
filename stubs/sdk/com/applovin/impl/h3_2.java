// Stand-in for AppLovin SDK internal class h3_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.applovin.impl;

public class h3_2 {
    public interface a_2 {
        Object a(Object value);
    }
}
