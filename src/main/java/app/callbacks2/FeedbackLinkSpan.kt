/*
 * Provides a clickable text span that opens FragmentActivity from the subscription screen, with
 * the fragmenttag extra set to FeedbackFragment.
 */
package app.callbacks2

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.melmelor.lereader.ui.activity.FragmentActivity
import com.melmelor.lereader.ui.activity.SubscriptionActivity

class FeedbackLinkSpan(val activity: SubscriptionActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(activity, FragmentActivity::class.java)
        intent.putExtra("fragmenttag", "FeedbackFragment")
        activity.startActivity(intent)
    }
}
