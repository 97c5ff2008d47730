// Stand-in for the Facebook SDK's CustomTabMainActivity (com.facebook.android:facebook-core): the
// browser hand-off activity; this build opens no browser, so it finishes at once.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class CustomTabMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
