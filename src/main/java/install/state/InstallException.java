/*
 * Wraps an install error code in a Play services ApiException. The exception's status carries that
 * code and a readable message.
 */
package install.state;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import installerrors.InstallErrorMessages;

import java.util.Locale;

public final class InstallException extends ApiException {

    public InstallException(int errorCode) {
        // A description and a reference anchor are appended only when both lookup maps hold the
        // code. Otherwise the message ends right after "): ".
        super(
                new Status(
                        errorCode,
                        String.format(
                                Locale.getDefault(),
                                "Install Error(%d): %s",
                                errorCode,
                                InstallErrorMessages.messages.containsKey(errorCode)
                                        && InstallErrorMessages.links.containsKey(errorCode)
                                        ? (String) InstallErrorMessages.messages.get(errorCode)
                                        + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                                        + (String) InstallErrorMessages.links.get(errorCode)
                                        + ")"
                                        : "")));
        // The check comes after super because Java requires the super call first, so a code of 0
        // still builds the status before it is rejected.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }
}
