package app.callbacks2

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.melmelor.lereader.ui.activity.BridgeActivity
import com.melmelor.lereader.ui.activity.SubscriptionActivity

/**
 * The "subscription terms" link of the subscription page: opens the user agreement bundled in
 * the app's assets.
 */
class TermsClickSpan(val activity: SubscriptionActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(activity, BridgeActivity::class.java)
        intent.putExtra("url", "file:///android_asset/web/user_agreement.html")
        activity.startActivity(intent)
    }
}
