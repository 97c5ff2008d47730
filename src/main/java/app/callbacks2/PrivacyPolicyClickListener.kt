package app.callbacks2

import android.content.Intent
import android.view.View
import com.melmelor.lereader.ui.activity.BridgeActivity
import com.melmelor.lereader.ui.activity.SubscriptionActivity

/**
 * The privacy policy link in the subscription page's footer: opens the policy bundled in the
 * app's assets (the link beside it opens the user agreement).
 */
class PrivacyPolicyClickListener(val activity: SubscriptionActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(activity, BridgeActivity::class.java)
        intent.putExtra("url", "file:///android_asset/web/private_policy.html")
        activity.startActivity(intent)
    }
}
