/*
 * Handles a pick in the developer host list: stores the chosen index on the activity and in shared
 * preferences under DEV_HOST, drops the cached user info, and shows the chosen entry's label.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.melmelor.lereader.ui.activity.DeveloperActivity;
import com.melmelor.lereader.util.CacheDiskUtils;
import com.melmelor.lereader.util.SPUtils;

public final class DevHostChoiceListener implements DialogInterface.OnClickListener {
    public final DeveloperActivity activity;
    public final String[] arrays;

    public DevHostChoiceListener(DeveloperActivity activity, String[] arrays) {
        this.activity = activity;
        this.arrays = arrays;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.hostIndex = which;
        CacheDiskUtils.getInstance().remove("cache_user_info");
        SPUtils.getInstance().put("DEV_HOST", which);
        // which indexes arrays, the same array DispatchClickListener passes as the dialog's items.
        activity.binding.hostText.setText(arrays[which]);
    }
}
