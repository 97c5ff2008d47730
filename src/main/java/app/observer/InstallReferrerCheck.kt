/*
 * Reads the app's install referrer once. run builds a client and connects it with a listener. When
 * setup finishes, the listener reads the referrer details, writes them to the log buffer and
 * stores the referrer URL in the view model's cachedValue. Failure codes are only logged. The
 * connection is ended after any setup result, so each run uses one connection.
 */
package app.observer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.melmelor.lereader.model.AppViewModel
import com.melmelor.lereader.util.LogUtil
import com.melmelor.lereader.util.Utils

class InstallReferrerCheck(private val viewModel: AppViewModel) {

    fun run() {
        val referrerClient = InstallReferrerClient.newBuilder(Utils.getApp()).build()
        // The work happens later in the listener, so run returns before cachedValue is set.
        referrerClient.startConnection(InstallDeclaredListener(referrerClient, viewModel))
    }

    class InstallDeclaredListener(private val referrerClient: InstallReferrerClient, private val viewModel: AppViewModel): InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                // Reading the referrer can throw, and the catch then logs the message and leaves
                // cachedValue unchanged.
                InstallReferrerClient.InstallReferrerResponse.OK -> try {
                    val referrerResponse = referrerClient.installReferrer
                    // The ?. chain turns a null response into null for every field, which is
                    // logged as "null" and stored as null.
                    val referrerUrl = referrerResponse?.installReferrer
                    val referrerClickTime = referrerResponse?.referrerClickTimestampSeconds
                    val appInstallTime = referrerResponse?.installBeginTimestampSeconds
                    val instantExperienceLaunched = referrerResponse?.googlePlayInstantParam
                    val referrerClickServerTime = referrerResponse?.referrerClickTimestampServerSeconds
                    val appInstallServerTime = referrerResponse?.installBeginTimestampServerSeconds
                    val installVersion = referrerResponse?.installVersion
                    LogUtil.getInstance().appendBuffer("installReferrerCheck: response {referrerUrl:$referrerUrl,referrerClickTime:$referrerClickTime,referrerClickServerTime:$referrerClickServerTime,appInstallTime:$appInstallTime,appInstallServerTime:$appInstallServerTime,installVersion:$installVersion,instantExperienceLaunched:$instantExperienceLaunched}")
                    viewModel.cachedValue = referrerUrl
                } catch (ex: Exception) {
                    LogUtil.getInstance().appendBuffer("installReferrerCheck: 2-" + ex.message)
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> LogUtil.getInstance().appendBuffer("installReferrerCheck: feature not supported")
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> LogUtil.getInstance().appendBuffer("installReferrerCheck: service unavailable")
            }
            // Runs for every response code, including codes not matched above, so the client is
            // released once setup has finished.
            referrerClient.endConnection()
        }

        override fun onInstallReferrerServiceDisconnected() {
            // This callback only logs and starts no reconnect, so a disconnect before setup leaves
            // cachedValue unset.
            LogUtil.getInstance().appendBuffer("installReferrerCheck: on install referrer service disconnected")
        }
    }
}
