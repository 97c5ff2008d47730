/*
 * Resolves the app's display language from the stored "local_language" preference and applies it
 * to a Context's resources. getLocale and getStoredLanguage share the same lookup. A stored code
 * is used as is. An empty one means follow the system on a first install, and is otherwise saved
 * as "en". Any exception yields "en". getLocale maps the code to a Locale, getStoredLanguage
 * returns the code itself, and applyLocale pushes getLocale's result into the resources
 * configuration.
 */
package app.locale

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import com.melmelor.lereader.util.AppUtils
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.Utils
import java.util.Locale

/**
 * 语言工具类
 */
object LocaleUtils {

    // 获取当前语言名称
    @JvmStatic
    fun getLanguageName(): String {
        // When nothing is stored this switches on the system language code, so "th" gives "Thai",
        // and any unlisted code gives "English".
        return when (getStoredLanguage()) {
            "en" -> "English"
            "zh-cn" -> "English"
            "es" -> "Spanish"
            "fr" -> "French"
            "th" -> "Thai"
            else -> "English"
        }
    }

    // 获取当前应用语言环境
    @JvmStatic
    fun getLocale(): Locale {
        val lang = try {
            val storedLang = SPUtils.getInstance().getString("local_language")
            if (storedLang.isNullOrEmpty()) {
                if (AppUtils.isFirstInstall(Utils.getApp())) {
                    ""
                } else {
                    SPUtils.getInstance().put("local_language", "en")
                    "en"
                }
            } else {
                storedLang
            }
        } catch (e: Exception) {
            "en"
        }
        // An empty code means follow the system; any unlisted code, such as "en", gives Locale.US.
        return when(lang) {
            "zh-cn" -> Locale.US
            "es" -> Locale("es", "ES")
            "fr" -> Locale("fr", "HR")
            "th" -> Locale("th", "TH")
            "" -> getSystemLocale() // 跟随系统
            else -> Locale.US
        }
    }

    // 获取存储的语言设置，未设置时使用系统语言
    @JvmStatic
    fun getStoredLanguage(): String {
        val storedLang = try {
            val string = SPUtils.getInstance().getString("local_language")
            if (string.isNullOrEmpty()) {
                if (AppUtils.isFirstInstall(Utils.getApp())) {
                    ""
                } else {
                    SPUtils.getInstance().put("local_language", "en")
                    "en"
                }
            } else {
                string
            }
        } catch (e: Exception) {
            "en"
        }
        // A blank code takes getSystemLocale's language, which is "en" for any system language not
        // listed there.
        return if (storedLang.isNullOrBlank()) getSystemLocale().language else storedLang
    }

    // 获取系统默认语言
    fun getSystemLocale(): Locale {
        // Only the first entry of the system locale list counts; a missing entry falls through to
        // Locale.US.
        val systemLang = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.language
        return when (systemLang) {
            "zh-cn" -> Locale.US
            "es" -> Locale("es", "ES")
            "fr" -> Locale("fr", "HR")
            "th" -> Locale("th", "TH")
            else -> Locale.US
        }
    }

    // 应用语言设置
    @JvmStatic
    fun applyLocale(context: Context) {
        val locale = getLocale()
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        context.createConfigurationContext(configuration)
        // This changes the given context's own resources in place, so later lookups through it use
        // the new locale.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
