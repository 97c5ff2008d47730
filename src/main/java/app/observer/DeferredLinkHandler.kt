/*
 * Adapts the AppLinkData deferred-link callback to a suspended coroutine, resuming it with the
 * link's target URI, or null when no link data arrives.
 */
package app.observer

import android.net.Uri
import com.facebook.applinks.AppLinkData
import kotlin.coroutines.resume

class DeferredLinkHandler(private val continuation: kotlin.coroutines.Continuation<Uri?>) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        continuation.resume(appLinkData?.targetUri)
    }
}
