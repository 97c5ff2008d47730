// Stand-in for the ironSource SDK's TestSuiteActivity, with only the synthetic accessor SDK-side dispatcher branches name.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    public static void d(TestSuiteActivity activity) {
        throw new UnsupportedOperationException("ironSource SDK internals are not part of this build");
    }
}
