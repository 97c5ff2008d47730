/*
 * Handles a banner tap on the subscription screen. It selects the tapped product, sends
 * purchase-click and select tracking events with the product's good, gear and template ids, and
 * starts an order at once unless the product is a subscription.
 */
package app.callbacks2

import com.melmelor.lereader.bean.ProductBean
import com.melmelor.lereader.ui.activity.SubscriptionActivity
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.melmelor.lereader.wiget.banner.listener.OnBannerListener
import java.util.HashMap

class BannerClickListener(activity: SubscriptionActivity) : OnBannerListener {
    val activity : SubscriptionActivity = activity
    override fun OnBannerClick(data: Any?, index: Int) {
        activity.viewModel.selectedProduct.value = (data as ProductBean)
        val args = HashMap<String, Any>()
        // Missing ids are sent as empty strings.
        args["good_id"] = activity.viewModel.selectedProduct.value?.goodId ?: ""
        args["gear_id"] = activity.viewModel.selectedProduct.value?.reChargeGearId ?: ""
        args["template_id"] = activity.viewModel.selectedProduct.value?.reChargeGearTemplateId ?: ""
        TrackerServices.getInstance().clickPurchase( SubscriptionActivity::class.java, args)
        TrackerServices.getInstance().clickSelect( SubscriptionActivity::class.java, args)
        // A product whose isSub is null or false sets selectedIndex from its level and calls
        // createOrder6(false); a subscription product is only selected.
        if (activity.viewModel.selectedProduct.value?.isSub != true) {
            activity.viewModel.selectedIndex = data.level
            activity.viewModel.createOrder6(false)
        }
    }
}
