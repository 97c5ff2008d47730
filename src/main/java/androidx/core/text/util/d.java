/*
 * Builds a component-info flag set with no flags set, and reads a typed credential-creation
 * exception from an intent extra, which is null when that extra is absent.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;

public final class d {
    public static PackageManager.ComponentInfoFlags c() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static Object d(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", cls);
    }
}
