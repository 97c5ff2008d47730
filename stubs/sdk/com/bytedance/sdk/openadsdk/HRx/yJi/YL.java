// Stand-in for Pangle SDK internal class YL (R8 name), named only by SDK-side branches of the app's merged classes.
package com.bytedance.sdk.openadsdk.HRx.yJi;

public class YL {
    private String value;

    public void yJi(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
