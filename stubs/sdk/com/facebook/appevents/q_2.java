// Stand-in for Facebook SDK internal class q_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.facebook.appevents;

public enum q_2 {
    EXPLICIT,
    TIMER
}
