/*
 * Lists four app languages and switches the app locale when one is chosen. initData works out the
 * current language from preferences and publishes the list with that entry flagged. The
 * selectedLanguage observer receives an index: it updates the check marks and, if the code differs
 * from the stored one, saves it, updates the app resources' locale and reloads splash ads. It then
 * tells the server. Once that call succeeds or fails, languageChanged becomes true and the app is
 * relaunched from its launch intent.
 */
package com.melmelor.lereader.ui.fragment

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.binding.HashedKey
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.bean.LanguageBean
import com.melmelor.lereader.databinding.BaseViewModel
import com.melmelor.lereader.databinding.FragmentLanguageBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.AppViewModel
import com.melmelor.lereader.model.LanguageViewModel
import com.melmelor.lereader.ui.adapter.LanguageAdapter
import com.melmelor.lereader.util.AppUtils
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.Utils
import app.locale.LocaleUtils
import app.observer.LanguageList

open class LanguageFragment : BaseFragment<FragmentLanguageBinding, LanguageViewModel>() {

    override fun getBindingConfig(): HashedKey {
        val config = HashedKey(R.layout.fragment_language)
        // Key 1 takes the adapter and key 22 the click handler. Each is stored only if its key is
        // still empty.
        val adapter = LanguageAdapter(R.layout.item_language)
        val params = config.cache
        if (params.get(1) == null) {
            params.put(1, adapter)
        }
        val clickHandler = ClickHandler()
        if (params.get(22) == null) {
            params.put(22, clickHandler)
        }
        return config
    }

    override fun initView() {

        // `it` is a position in the adapter's data. For 2, the third entry is marked selected and
        // all others are cleared.
        viewModel.selectedLanguage.observe(this) {
            val adapter = binding.mAdapter as LanguageAdapter
            for (i in adapter.data.indices) {
                (adapter.data[i] as LanguageBean).isSelect.set(it == i)
            }

            // Re-picking the stored language stops here, after the marks are updated, with no
            // save, reload or relaunch.
            if (LocaleUtils.getStoredLanguage() == (adapter.data[it] as LanguageBean).code)
                return@observe

            val code = (adapter.data[it] as LanguageBean).code
            // Saved under the same "local_language" key that initData reads.
            SPUtils.getInstance().put("local_language", code)

            // Apply the chosen locale to the application resources
            val appResources = Utils.getApp().resources
            val displayMetrics = appResources.displayMetrics
            val configuration = appResources.configuration
            configuration.setLocale(LocaleUtils.getLocale())
            // Pushes the new locale into the application-wide Resources so strings loaded after
            // this use it.
            appResources.updateConfiguration(configuration, displayMetrics)

            // The cached "splash_ads" entry is dropped before loadSplashAds runs.
            SPUtils.getInstance().remove("splash_ads")
            (appViewModel as AppViewModel).loadSplashAds()

            // languageChanged is posted once the server call emits or fails, so the relaunch waits
            // for it.
            RetrofitService.getInstance().setUserLabguage((adapter.data[it] as LanguageBean).code)
                .subscribe({ (viewModel.languageChanged as MutableLiveData<Boolean>).postValue(true) },
                    { (viewModel.languageChanged as MutableLiveData<Boolean>).postValue(true) })
        }

        // Only a true value relaunches. CLEAR_TOP restarts the launch activity with the new
        // locale.
        viewModel.languageChanged.observe(this) {
            if (it) {
                val intent = requireActivity().packageManager
                    .getLaunchIntentForPackage(requireActivity().packageName)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }

    }

    override fun initData() {
        // A stored value is used as is. If nothing is stored, a first install gets "", which
        // leaves every entry unselected. Any other install stores and selects "en". An exception
        // keeps "en".
        var language = "en"
        try {
            val stored = SPUtils.getInstance().getString("local_language")
            if (TextUtils.isEmpty(stored)) {
                if (AppUtils.isFirstInstall(Utils.getApp())) {
                    language = ""
                } else {
                    SPUtils.getInstance().put("local_language", "en")
                }
            } else {
                language = stored
            }
        } catch (e: Exception) {
            // keeps the default language
        }
        val languages = LanguageList()
        // Each entry holds a label from getString2, a native name, a language code, and whether it
        // matches the resolved language.
        languages.add(LanguageBean(BaseViewModel.getString2(2131952082), "English", "en", language == "en"))
        languages.add(
            LanguageBean(
                BaseViewModel.getString2(2131952085), "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "th",
                language == "th"
            )
        )
        languages.add(LanguageBean(BaseViewModel.getString2(2131952083), "Espa\u00f1ol", "es", language == "es"))
        languages.add(LanguageBean(BaseViewModel.getString2(2131952084), "Fran\u00e7ais", "fr", language == "fr"))
        (viewModel.languages as MutableLiveData<Any>).value = languages
    }


    inner class ClickHandler {
    }
}
