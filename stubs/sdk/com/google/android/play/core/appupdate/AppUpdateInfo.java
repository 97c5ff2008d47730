// Stand-in for Play In-App Update's AppUpdateInfo (com.google.android.play:app-update).
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** 1 not available, 2 available, 3 an update flow is in progress. */
    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return updateAvailability == 2;
    }
}
