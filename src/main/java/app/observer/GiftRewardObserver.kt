package app.observer

import androidx.lifecycle.Observer
import com.melmelor.lereader.ui.dialog.GiftDialog
import com.melmelor.lereader.ui.dialog.GiftPopupHideTask

/**
 * Gift dialog: once the reward went through, the popup hides, the host is told, and the dialog
 * closes. Other values are ignored.
 */
class GiftRewardObserver(val dialog: GiftDialog) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != true) return
        GiftPopupHideTask(dialog).run()
        dialog.dismissAllowingStateLoss()
    }
}
