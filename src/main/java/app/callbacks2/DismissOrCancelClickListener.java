/*
 * Dialog button handler whose behaviour is chosen by mode. Mode 0 dismisses the dialog; any other
 * value only records a cancel click for the settings screen.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class DismissOrCancelClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissOrCancelClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            // This branch does not call dismiss itself.
            default:
                TrackerServices.getInstance().clickCancel(SettingFragment.class);
                break;
        }
    }
}
