/*
 * Reacts to two LiveData streams for the reading screen, chosen by kind. Kind 0 receives a Boolean
 * and dismisses the recharge detainment dialog when it is true. Any other kind hides the loading
 * dialog and refreshes the page loader. If the bulk-unlock dialog is showing, it also refreshes
 * the dialog's balance and voucher from the cached user.
 */
package app.callbacks2;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.DialogBulkUnlockBinding;
import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReadDialogObserver implements Observer {
    /**
     * 0 selects the dismiss-detainment branch; every other value selects the refresh branch.
     */
    public final int kind;
    public final ReadActivity activity;

    public ReadDialogObserver(ReadActivity readActivity, int n) {
        this.kind = n;
        this.activity = readActivity;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        if (n != 0) {
            ReadActivity readActivity = this.activity;
            readActivity.dismissLoadingDialog();
            readActivity.pageLoader.refreshUI();
            DialogFragment dialogFragment = readActivity.bulkUnlockDialog;
            // The dialog's views and bean are only updated while its Dialog exists and is showing.
            if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                try {
                    User user = User.getDiskCache();
                    if (user != null) {
                        ((DialogBulkUnlockBinding) readActivity.bulkUnlockDialog.binding).subtitleText.setText(String.valueOf(user.getBalance()));
                        ((DialogBulkUnlockBinding) readActivity.bulkUnlockDialog.binding).hintText.setText(String.valueOf(user.getVoucher()));
                        ((DialogBulkUnlockBinding) readActivity.bulkUnlockDialog.binding).titleText.invalidate();
                        // The bean is updated along with the labels, so updateUnlockButton works
                        // from the new balance and voucher.
                        readActivity.bulkUnlockDialog.bulkBean.setBalance(user.getBalance());
                        readActivity.bulkUnlockDialog.bulkBean.setGiveBalance(user.getVoucher());
                        readActivity.bulkUnlockDialog.updateUnlockButton();
                    }
                }
                catch (Exception exception) {
                }
            }
        } else {
            Boolean shouldDismiss = (Boolean) object;
            ReadActivity readActivity = this.activity;
            if (readActivity.rechargeDetainmentDialog != null && shouldDismiss) {
                readActivity.rechargeDetainmentDialog.dismissAllowingStateLoss();
            }
        }
    }
}
