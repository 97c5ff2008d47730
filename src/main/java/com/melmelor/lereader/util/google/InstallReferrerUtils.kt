/*
 * Turns an install referrer string into an AttrCheckResultBean. The bean starts as channel
 * "google-play", method "organic", and is then overwritten by any recognised query keys. Each
 * key=value pair is checked on its own. A failing number conversion only skips that field. Any
 * other error is printed, and the partly filled bean is still returned.
 */
package com.melmelor.lereader.util.google

import android.util.Log
import com.melmelor.lereader.bean.AttrCheckResultBean

fun referrerUrlCheck(referrerUrl: String): AttrCheckResultBean {
    //解析 安装渠道
    val attr = AttrCheckResultBean()
    try {
        Log.d("referrerUrlCheck", "referrerUrl $referrerUrl")
        val data = referrerUrl.split("?")
        // The part after the first "?" is used, or the whole string if there is no "?".
        val values = if (data.size > 1) data[1] else data[0]

        attr.apply {
            channel = "google-play"
            method = "organic"
        }
        values.split("&").map {
            if (it.contains("=")) {
                // contains("=") makes temp[1] exist. "a=b=c" gives value "b", and "a=" gives an
                // empty value.
                val temp = it.split("=")
                val key = temp[0]
                val value = temp[1]
                Log.d("referrerUrlCheck", "key:$key  value:$value")
                // For example, "utm_source=fb&deep_link_sub1=12" gives channel "fb" and bookId 12,
                // while method stays "organic".
                runCatching {
                    when (key) {
                        "utm_source" -> {
                            attr.channel = value
                        }

                        "utm_medium" -> {
                            attr.method = value
                        }

                        "deep_link_value" -> {
                            attr.webSign = value
                        }

                        "deep_link_sub1" -> {
                            // A value that is not a number throws here and is caught by
                            // runCatching, so bookId keeps its previous value.
                            attr.bookId = value.toInt()
                        }

                        "deep_link_sub2" -> {
                            attr.linkId = value.toInt()
                        }

                        "deep_link_sub3" -> {
                            attr.chapterId = value.toInt()
                        }

                        "deep_link_sub4" -> {
                            attr.campaign = value
                        }

                        "deep_link_sub5" -> {
                            attr.language = value
                        }

                        "deep_link_sub6" -> {
                            attr.shareCode = value
                        }

                        "deep_link_sub7" -> {
                            attr.adId = value
                        }
                    }
                }
            } else {
                Log.d("referrerUrlCheck", "key $it")
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return attr
}
