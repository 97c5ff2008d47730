/*
 * Shows an event's popup page in a WebView inside a dialog, and lets the page's JavaScript close
 * the dialog or jump into MainActivity through dialogRouter. initView reads the EventBean payload
 * and sets up the WebView client, the JS bridge, the download listener and the close button. It
 * then loads popupUrl and starts a 15-second timer. onPageFinished sets pageFinished, which that
 * timer reads to dismiss a page that never finished loading. onDestroyView clears the handler so
 * the timer cannot fire afterwards.
 */
package com.melmelor.lereader.ui.dialog.dialogmanagerV2

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.JsonObject
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.EventBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.bridge.CompletionHandler
import com.melmelor.lereader.bridge.DWebView
import com.melmelor.lereader.bridge.JsApi
import com.melmelor.lereader.databinding.ActivityEventBinding
import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.util.SPUtils

class EventDialog: BaseDialogFragment<ActivityEventBinding>(), JsApi.JSApiCallback {

    /**
     * Runs the load-timeout check; its pending callbacks are removed in onDestroyView.
     */
    private val handler = Handler()

    private var event: EventBean? = null
    private val layoutId: Int = R.layout.activity_event
    /**
     * Set only by onPageFinished; the delayed check in initView dismisses the dialog while this is
     * still false.
     */
    var pageFinished: Boolean = false // 页面是否加载完成

    /**
     * Reached through the JS bridge with a "type" field: "close" and any unrecognised type
     * dismiss, "jump" opens MainActivity with the event's target, url and ids. Nothing happens if
     * the fragment has no context.
     */
    override fun dialogRouter(params: JsonObject, handler: CompletionHandler<String>?) {
        val ctx = context ?: return
        when (params.get("type").asString) {
            "close" -> {
                dismiss()
            }
            "jump" -> {
                // Without a payload the jump is ignored and the dialog stays open.
                val event = event ?: return
                val intent = Intent(ctx, MainActivity::class.java)
                intent.putExtra("target", event.target)
                intent.putExtra("url", event.url)
                intent.putExtra("book_id", event.bookId)
                intent.putExtra("chapter_id", event.chapterId)
                // Stores a flag keyed by the user id followed by the event id, expiring one day
                // ahead: 1000*60*60*24 = 86,400,000 ms.
                SPUtils.getInstance().saveValueWithExpire(
                    User.getDiskCache().id.toString() + event.id,
                    true,
                    System.currentTimeMillis() + 1000 * 60 * 60 * 24
                )
                startActivity(intent)
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int  = layoutId

    /**
     * Falls back to an empty tag when there are no arguments or no "tag" entry.
     */
    override fun getDialogTag(): String = arguments?.getString("tag") ?: ""

    override fun initView() {
        // A missing payload leaves event null, so the page load below uses an empty URL and "jump"
        // does nothing.
        event = arguments?.get("payload") as EventBean?

        binding?.mWebView?.overScrollMode = View.OVER_SCROLL_NEVER
        binding?.mWebView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links with this pay scheme go to the system as ACTION_VIEW and the dialog
                // closes; every other URL keeps the default WebView handling.
                if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    dismiss()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                pageFinished = true
                super.onPageFinished(view, url)
            }
        }
        binding?.mWebView?.addJavascriptObject(JsApi(context, this), null)

        // Colour 0 is fully transparent ARGB, so whatever is behind the dialog shows through the
        // page.
        binding?.mWebView?.setBackgroundColor(0)


        // 监听下载按钮
        binding?.mWebView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            try {
                // Downloads are handed to an external viewer; the dialog closes whether or not
                // starting it throws.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
                dismiss()
            } catch (e: Exception) {
                dismiss()
                e.printStackTrace()
            }
        }

        binding?.mCloseImage?.setOnClickListener {
            dismiss()
        }

        if (arguments != null) {
            binding?.mWebView?.loadUrl(event?.popupUrl ?: "")
        }

        // 15 * 1000 = 15,000 ms after initView; if onPageFinished has not fired by then, the
        // dialog is dismissed.
        handler.postDelayed({
           if (!pageFinished) {
               dismiss()
           }
        }, 15 * 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }
}
