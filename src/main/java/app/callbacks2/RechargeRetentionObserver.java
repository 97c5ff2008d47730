/*
 * Shows the recharge detainment dialog when a retention response says to keep the user. The bean
 * is passed in the dialog arguments under the key bean. The dialog is stored on the activity,
 * where the kind 0 branch of ReadDialogObserver dismisses it. The dialog's result callback is a
 * RetentionCallback, which creates an order for the same bean.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.RechargeRetentionBean;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.RechargeDetainmentDialog;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public final class RechargeRetentionObserver implements Observer {
    public final ReadActivity activity;

    public RechargeRetentionObserver(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object object) {
        RechargeRetentionBean bean = (RechargeRetentionBean) object;
        // Boolean.TRUE.equals treats a null is_keep as false, so no dialog appears.
        if (Boolean.TRUE.equals(bean.is_keep())) {
            RechargeDetainmentDialog rechargeDetainmentDialog = new RechargeDetainmentDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", bean);
            rechargeDetainmentDialog.setArguments(bundle);
            ReadActivity readActivity = this.activity;
            readActivity.rechargeDetainmentDialog = rechargeDetainmentDialog;
            rechargeDetainmentDialog.setOnResult(new RetentionCallback(this, bean));
            TrackerServices.getInstance().showPopup(ReadActivity.class, RechargeDetainmentDialog.class);
            readActivity.rechargeDetainmentDialog.show(readActivity.getSupportFragmentManager(), "recharge_detainment_dialog");
        }
    }
}
