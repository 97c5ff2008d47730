// Stand-in for Play In-App Update's AppUpdateManager (com.google.android.play:app-update): no Play
// Store. The version on offer is the one a test hands to offerUpdate (none: no update). A
// started flexible update reports pending, downloading and downloaded to the registered listeners;
// completeUpdate reports installing and installed.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static final int PENDING = 1;
    private static final int DOWNLOADING = 2;
    private static final int INSTALLING = 3;
    private static final int INSTALLED = 4;
    private static final int DOWNLOADED = 11;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int installStatus;
    private static int offeredVersion;

    /** Puts a version on offer; only a test calls this (0: no update). */
    public static void offerUpdate(int versionCode) {
        offeredVersion = versionCode;
    }

    AppUpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int installed;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installed = (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return Tasks.forException(e);
        }
        int offered = offeredVersion;
        // For example, offered 5 and installed 4 with nothing started gives 2. After
        // completeUpdate the version code stays 4, so the same update shows as available again; a
        // real install restarts the app on the new version.
        int availability = installStatus == PENDING || installStatus == DOWNLOADING || installStatus == INSTALLING ? 3
                : offered > installed && installStatus != DOWNLOADED ? 2 : 1;
        return Tasks.forResult(new AppUpdateInfo(availability, installStatus));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options) {
        if (!appUpdateInfo.isUpdateTypeAllowed(options)) return Tasks.forResult(Activity.RESULT_CANCELED);
        report(PENDING);
        report(DOWNLOADING);
        // All three states are reported at once, with no prompt or download, unlike Play's update
        // flow.
        report(DOWNLOADED);
        return Tasks.forResult(Activity.RESULT_OK);
    }

    public Task<Void> completeUpdate() {
        if (installStatus != DOWNLOADED) return Tasks.forException(new IllegalStateException("No update downloaded"));
        report(INSTALLING);
        report(INSTALLED);
        return Tasks.forResult(null);
    }

    /** The size of an update is unknown here, so byte counts stay 0. */
    private void report(int status) {
        installStatus = status;
        String packageName = context.getPackageName();
        InstallState state = new InstallState() {
            @Override
            public int installStatus() {
                return status;
            }

            @Override
            public long bytesDownloaded() {
                return 0;
            }

            @Override
            public long totalBytesToDownload() {
                return 0;
            }

            @Override
            public int installErrorCode() {
                return 0;
            }

            @Override
            public String packageName() {
                return packageName;
            }
        };
        main.post(() -> {
            for (InstallStateUpdatedListener l : new ArrayList<>(listeners)) l.onStateUpdate(state);
        });
    }
}
