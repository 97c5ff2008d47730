/*
 * One click listener shared by two kinds of view, selected by mode, with target and data cast to
 * the types that mode expects. Mode 0 opens the developer host picker; any other mode forwards a
 * discount section title to the adapter's click listener.
 */
package app.callbacks2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.ui.activity.DeveloperActivity;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Mode 0 needs a DeveloperActivity target and String[] data; any other value needs a
     * DiscoverAdapter target and DiscountBeans data, or the casts throw ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object data;

    public DispatchClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DeveloperActivity activity = (DeveloperActivity) target;
                String[] arrays = (String[]) data;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
                builder.setTitle(activity.getString(R.string.dev_url));
                builder.setIcon(R.mipmap.ic_launcher_round);
                // The current hostIndex is pre-checked, a pick is handled by
                // DevHostChoiceListener, and the positive button only dismisses.
                builder.setSingleChoiceItems(arrays, activity.hostIndex, new DevHostChoiceListener(activity, arrays));
                builder.setPositiveButton(activity.getString(R.string.cancel), new DismissOrCancelClickListener(0));
                builder.create().show();
                break;
            default:
                DiscountBeans data = (DiscountBeans) this.data;
                ((DiscoverAdapter) target).clickListener.onSectionTitleClicked(data.sectionTitleBean);
                break;
        }
    }
}
