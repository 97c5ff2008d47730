/*
 * Saves three credential values from a map into a private shared-preferences file, using the
 * Facebook SDK's application context, then logs them with the access key masked. saveCredentials
 * writes nothing unless all three keys are present. It stores each value's toString form and
 * commits with apply.
 */
package app.jalrinia

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

object JalriNiaCredentials {
    @JvmField
    val tag: String? = JalriNiaCredentials::class.java.canonicalName

    @JvmField
    var jalriNiaEnabled = false

    @JvmStatic
    fun saveCredentials(credentials: HashMap<String, Any>) {
        val sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(
                "com.facebook.sdk.JalriNiaSavedCredentials",
                Context.MODE_PRIVATE
        )
                ?: return
        val datasetID = credentials[CredentialKey.DATASETID.rawValue]
        val jalriNiaURL = credentials[CredentialKey.URL.rawValue]
        val accessKey = credentials[CredentialKey.ACCESSKEY.rawValue]
        // If any of the three is missing, the method returns before the editor is opened, so a
        // partial set is never written.
        if (datasetID == null || jalriNiaURL == null || accessKey == null) {
            return
        }
        val editor = sharedPreferences.edit()
        editor.putString(CredentialKey.DATASETID.rawValue, datasetID.toString())
        editor.putString(CredentialKey.URL.rawValue, jalriNiaURL.toString())
        editor.putString(CredentialKey.ACCESSKEY.rawValue, accessKey.toString())
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // with no result reported.
        editor.apply()

        // the access key is a secret and is masked in the log
        Logger.log(
                LoggingBehavior.APP_EVENTS,
                tag.toString(),
                " \n\nSaving Jalrinia settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                datasetID,
                jalriNiaURL,
                "****"
        )
    }
}
