/*
 * Immutable value holding one snapshot of an in-app update's install progress: status, bytes
 * downloaded, total bytes, error code and package name. Equality and hashing cover all five
 * fields. equals accepts any InstallState and reads it through its accessors, so it can match
 * other implementations with the same values.
 */
package install.state;

import com.google.android.play.core.install.InstallState;

public final class InstallStateImpl extends InstallState {

    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateImpl(
                     int installStatus,
                     long bytesDownloaded,
                     long totalBytesToDownload,
                     int installErrorCode,
                     String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null packageName is rejected with a NullPointerException after the other fields are
        // assigned. equals, hashCode and toString all rely on it being non-null.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    @Override
    public final long bytesDownloaded() {
        return bytesDownloaded;
    }

    @Override
    public final int installErrorCode() {
        return installErrorCode;
    }

    @Override
    public final int installStatus() {
        return installStatus;
    }

    @Override
    public final String packageName() {
        return packageName;
    }

    @Override
    public final long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallState) {
            InstallState that = (InstallState) o;
            return this.installStatus == that.installStatus()
                    && this.bytesDownloaded == that.bytesDownloaded()
                    && this.totalBytesToDownload == that.totalBytesToDownload()
                    && this.installErrorCode == that.installErrorCode()
                    && this.packageName.equals(that.packageName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, so the hash depends on field
        // order as well as on the values.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= installStatus;
        h$ *= 1000003;
        // Each long is folded into an int by XOR of its high and low 32 bits, the same scheme as
        // Long.hashCode. For example, 2^32+1 folds to 0.
        h$ ^= (int) ((bytesDownloaded >>> 32) ^ bytesDownloaded);
        h$ *= 1000003;
        h$ ^= (int) ((totalBytesToDownload >>> 32) ^ totalBytesToDownload);
        h$ *= 1000003;
        h$ ^= installErrorCode;
        h$ *= 1000003;
        h$ ^= packageName.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        // The output lists all five fields as name=value pairs, separated by commas, inside
        // InstallState{}.
        return "InstallState{"
                + "installStatus=" + installStatus + ", "
                + "bytesDownloaded=" + bytesDownloaded + ", "
                + "totalBytesToDownload=" + totalBytesToDownload + ", "
                + "installErrorCode=" + installErrorCode + ", "
                + "packageName=" + packageName
                + "}";
    }
}
