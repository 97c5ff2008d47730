/*
 * Receives the result of Unity Ads initialization and only logs it under the "Unity" tag, passing
 * neither success nor failure on to other code.
 */
package app.ads

import android.util.Log
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

/**
 * Unity 广告 - 初始化回调
 *
 */
class UnityInitListener: IUnityAdsInitializationListener {

    override fun onInitializationComplete() {
        Log.d("Unity", "ad initial complete")
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        Log.d("Unity", "ad initial error:$error message:$message")
    }

}
