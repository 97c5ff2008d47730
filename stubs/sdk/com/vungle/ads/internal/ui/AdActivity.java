// Stand-in for the Vungle SDK's AdActivity, with only the synthetic accessor SDK-side dispatcher branches name.
package com.vungle.ads.internal.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AdActivity extends Activity {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        throw new UnsupportedOperationException("Vungle SDK internals are not part of this build");
    }
}
