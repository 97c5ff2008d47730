/*
 * Records a cancel click for the settings screen when a dialog button is pressed. The dialog and
 * the button index are ignored, and nothing else is done here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class SettingCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TrackerServices.getInstance().clickCancel(SettingFragment.class);
    }
}
