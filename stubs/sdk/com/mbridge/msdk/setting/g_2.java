// Stand-in for Mintegral SDK internal class g_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.mbridge.msdk.setting;

public class g_2 {
}
