package clicklistener

import android.view.View
import com.melmelor.lereader.bean.EventBean
import com.melmelor.lereader.bean.TargetBean
import com.melmelor.lereader.ui.dialog.dialogmanagerV2.EventBottomSmallDialog
import com.melmelor.lereader.util.RouteUtils

/**
 * Action button of the small event sheet: the event's target is opened (book, chapter, page or
 * link, as routes are) and the sheet closes.
 */
class UnlockItemClickListener(val dialog: EventBottomSmallDialog, val event: EventBean, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = dialog.activity ?: return
        val target = TargetBean(event.target, event.bookId, event.chapterId, event.url)
        RouteUtils.getInstance().callRouteByTarget(activity, target, false, EventBottomSmallDialog::class.java, HashMap())
        dialog.dismissAllowingStateLoss()
    }
}
