/*
 * Static helpers over PackageManager, Bundle and Intent. They fetch package info for the platform
 * package, resolve a content provider by a fixed authority, and read typed values: a serializable
 * book-info bean from a bundle and a get-credential request from an intent. Flags and classes pass
 * straight through to the platform call.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import com.melmelor.lereader.bean.BookInfoBean;

import java.io.Serializable;

public final class e {
    public static PackageInfo a(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", packageInfoFlags);
    }

    public static ProviderInfo b(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
        // resolveContentProvider returns null when no provider is registered under that authority,
        // so callers must check the result before using it.
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }

    public static Serializable d(Bundle bundle) {
        return bundle.getSerializable("book_info", BookInfoBean.class);
    }

    public static Object e(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", cls);
    }
}
