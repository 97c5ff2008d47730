/*
 * Provides one LiveData observer class whose behavior is chosen by type. target holds the screen,
 * layout or model to act on and is cast to the class that type expects. Types 0 to 8 each serve
 * one place, such as finishing login, checking a purchase, driving a refresh layout or updating a
 * profile. Every other type writes store prices into a MainViewModel. If type, target and the
 * emitted value do not agree, the first cast throws ClassCastException.
 */
package app.callbacks2

import android.content.Intent
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.melmelor.lereader.bean.BulkunlockBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.AppViewModel
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.ui.activity.BridgeActivity
import com.melmelor.lereader.ui.activity.LoginActivity
import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.ui.activity.SplashActivity
import com.melmelor.lereader.ui.activity.StoreActivity
import com.melmelor.lereader.ui.fragment.AboutUsFragment
import com.melmelor.lereader.ui.fragment.DetailFragment
import com.melmelor.lereader.ui.fragment.LibraryFragment
import com.melmelor.lereader.ui.fragment.ProfileFragment
import com.melmelor.lereader.util.CollectionUtils
import com.melmelor.lereader.wiget.SafeExecutor
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.format.formatFloat
import app.observer.ModelDataObserver

class ActionObserver2(val target: Any, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val activity = target as LoginActivity
                // Only a true login result acts. In login-type mode it opens MainActivity;
                // otherwise it returns the source extra to the caller with result -1 (RESULT_OK).
                // The screen finishes in both cases.
                if (t as Boolean) {
                    if (activity.isLoginType) {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("source", "login")
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent()
                        intent.putExtra("source", "login")
                        activity.setResult(-1, intent)
                    }
                    activity.finish()
                }
            }
            1 -> {
                val activity = target as MainActivity
                // The purchase is checked first, and the user info is refreshed after it.
                activity.viewModel.checkPurchase(t as Purchase)
                (activity.getAppViewModel() as AppViewModel).refreshUserInfo()
            }
            2 -> {
                val activity = target as SplashActivity
                // Navigates to main only when the value is null; true or false leaves the splash
                // screen open.
                if ((t as Boolean?) == null) {
                    activity.navigateToMain(activity.intent)
                }
            }
            3 -> {
                val activity = target as StoreActivity
                // The emitted value is ignored: any emission marks popups as loaded and then goes
                // back.
                activity.popupsLoaded = true
                activity.onBackPressed()
            }
            4 -> {
                val fragment = target as AboutUsFragment
                val action = t as Int
                // Action 0 opens the user agreement and action 1 the privacy policy, both in
                // BridgeActivity; other values do nothing.
                if (action != 0) {
                    if (action == 1) {
                        val intent = Intent(fragment.activity, BridgeActivity::class.java)
                        intent.putExtra("url", "file:///android_asset/web/private_policy.html")
                        fragment.activity.startActivity(intent)
                    }
                } else {
                    val intent = Intent(fragment.activity, BridgeActivity::class.java)
                    intent.putExtra("url", "file:///android_asset/web/user_agreement.html")
                    fragment.activity.startActivity(intent)
                }
            }
            5 -> {
                val fragment = target as DetailFragment
                // The value may be null; it is handed to BulkUnlockDialogTask, which runs through
                // SafeExecutor.
                SafeExecutor.run(BulkUnlockDialogTask(fragment, t as BulkunlockBean?))
            }
            6 -> {
                val layout = target as RefreshLayout
                // true starts a refresh and false ends one.
                if (t as Boolean) {
                    layout.autoRefresh()
                } else {
                    layout.finishRefresh()
                }
            }
            7 -> {
                val viewModel = (target as LibraryFragment).viewModel
                // The value is ignored. Each emission requests remind data, and ModelDataObserver
                // with type 2 receives the result for the library view model.
                RetrofitService.getInstance().readRemind().subscribe(ModelDataObserver(viewModel, 2))
            }
            8 -> {
                val fragment = target as ProfileFragment
                // Updates are dropped while the fragment is not resumed.
                if (fragment.isResumed) {
                    fragment.viewModel.updateUser(t as User?)
                }
            }
            else -> {
                val list = t as List<*>?
                if (!CollectionUtils.isEmpty(list)) {
                    val model = target as MainViewModel
                    // Prices are applied once. The flag is set only when productEvent has a value,
                    // so an early emission does not use up the single load.
                    if (!model.isReady) {
                        val product = model.productEvent
                        if (product.value != null) {
                            for (details in list as List<SkuDetails>) {
                                val sku = details.sku
                                // Only the details whose sku equals the product's goodId write the
                                // price and currency; all other entries are ignored.
                                if (sku == product.value?.goodId) {
                                    val bean = product.value!!
                                    // priceAmountMicros holds millionths of the currency unit, so
                                    // 4990000 becomes 4.99 before formatFloat turns it into text.
                                    val price = details.priceAmountMicros.toFloat() / 1000000
                                    val scale = 100f
                                    val rounded = price * scale / scale
                                    product.value?.priceStr?.set(formatFloat(rounded))
                                    product.value?.currencyCode?.set(details.priceCurrencyCode)
                                }
                            }
                            // isReady is set even if no sku matched, so later lists are not
                            // applied.
                            model.isReady = true
                        }
                    }
                }
            }
        }
    }
}
