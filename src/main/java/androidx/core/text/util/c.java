/*
 * Static wrappers over newer platform calls: one builds a package-info flag set with no flags set,
 * and the others read a typed parcelable credential request from an intent extra under a fixed
 * key.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;

public final class c {
    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object d(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", cls);
    }

    public static Object e(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", cls);
    }
}
