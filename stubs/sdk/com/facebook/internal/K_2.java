// Stand-in for Facebook SDK internal class K_2 (R8 name), named only by SDK-side branches of the app's merged classes.
package com.facebook.internal;

import java.io.File;

public final class K_2 {
    private K_2() {
    }

    public interface a_2 {
        void onFileDownloaded(File file);
    }
}
