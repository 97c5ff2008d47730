package com.melmelor.lereader.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.HashedKey
import app.callbacks2.DownloadStartListener
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseActivity
import com.melmelor.lereader.databinding.ActivityEventBinding
import com.melmelor.lereader.model.EventViewModel

class EventActivity : BaseActivity<ActivityEventBinding, EventViewModel>() {
    override fun getBindingConfig(): HashedKey {
        return HashedKey(R.layout.activity_event)
    }

    // 设置界面转场动画
    override fun finish() {
        super.finish()
        // Must run after super.finish() so the exit animation applies to this closing activity.
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_exit_anim)
    }

    override fun initView() {
    }

    override fun initData() {
        binding.mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.mWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    try {
                        startActivity(intent)
                        finish()
                    } catch (e: ActivityNotFoundException) {
                        // No app handles this scheme; stay on the page.
                    }
                    // Returning true stops the WebView from loading the pay URL itself, whether or
                    // not an app opened it.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        })
        // Color 0 is fully transparent, so the activity background shows behind the page.
        binding.mWebView.setBackgroundColor(0)
        binding.mWebView.setDownloadListener(DownloadStartListener(this))
        binding.mWebView.loadUrl("https://events.service.example/popup_view")
    }

    companion object {
        const val NO_ANIM: Int = 0x0000
    }
}
