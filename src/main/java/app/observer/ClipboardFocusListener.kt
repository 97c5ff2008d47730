/*
 * Only a focus gain reaches the clipboard read. The listener removes itself from the decor view's
 * ViewTreeObserver once the try/catch block finishes, whether the read matched, missed or threw. A
 * focus loss, or a stored "web_attributed" flag, returns before that removal, so the listener
 * stays registered and runs again on the next focus gain.
 */
package app.observer

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewTreeObserver
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.util.LogUtil
import com.melmelor.lereader.util.SPUtils
import com.melmelor.lereader.util.StringUtils

/**
 * Reads the clipboard when the window gains focus, keeps a matching value
 * on the view model and then stops listening.
 */
class ClipboardFocusListener(
    private val activity: Activity,
    private val viewModel: MainViewModel
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) return
        LogUtil.getInstance().appendBuffer("webSign_clipboard_start")
        // getWithExpire defaults to false when nothing is stored. When the flag is true, the
        // method returns before touching the clipboard and before removing the listener.
        val alreadyAttributed = SPUtils.getInstance().getWithExpire("web_attributed", false)
        if (alreadyAttributed) return

        try {
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Reset before reading, so an empty clipboard, an empty clip or a non-matching clip
            // leaves an empty string rather than an earlier value.
            viewModel.attributionSource = ""
            if (cm.primaryClip != null && cm.primaryClip!!.itemCount > 0) {
                // Only the first clip item is used. coerceToText turns non-text items into text
                // before the checks below.
                val clip = cm.primaryClip!!.getItemAt(0).coerceToText(activity).toString()
                // The prefix check is case-sensitive, and the marker may appear anywhere after it.
                // "a3c…d2s…" is kept, while "A3C…d2s…" and "a3c…" without the marker are not.
                if (!StringUtils.isEmpty(clip) && clip.startsWith("a3c", false) && clip.contains("d2s")) {
                    viewModel.attributionSource = clip
                }
            }
            LogUtil.getInstance().appendBuffer("clipboard_value: ${viewModel.attributionSource}")
        } catch (e: Exception) {
            LogUtil.getInstance().appendBuffer("clipboard_value: empty or permission denied")
        }
        // Reached after both the normal path and the catch, so the attempt is made only once per
        // registration.
        activity.window.decorView.viewTreeObserver
            .removeOnWindowFocusChangeListener(this)
    }
}
