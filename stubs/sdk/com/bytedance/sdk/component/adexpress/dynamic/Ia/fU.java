// Stand-in for Pangle SDK internal class fU (R8 name), named only by SDK-side branches of the app's merged classes.
package com.bytedance.sdk.component.adexpress.dynamic.Ia;

public class fU {
    public fU sLA() {
        throw new UnsupportedOperationException("Pangle SDK internals are not part of this build");
    }

    public String yJi() {
        throw new UnsupportedOperationException("Pangle SDK internals are not part of this build");
    }
}
