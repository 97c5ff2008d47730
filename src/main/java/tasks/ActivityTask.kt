package tasks

import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.ui.dialog.BindDialogV2
import com.melmelor.lereader.util.ThirdPartLogin

/**
 * A few seconds after the main screen starts, a guest is offered to bind an account; the offer
 * goes through the screen's dialog queue and its once-a-day rule.
 */
class ActivityTask(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        val lifeCycle = activity.updateHelper ?: return
        ThirdPartLogin.showDialog(activity, lifeCycle, false, BindDialogV2())
    }
}
