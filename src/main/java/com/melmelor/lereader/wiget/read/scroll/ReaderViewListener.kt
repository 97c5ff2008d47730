/*
 * Supplies the reader's cover, purchase, retry, interstitial and gift views, plus an ending
 * callback.
 */
package com.melmelor.lereader.wiget.read.scroll

import android.view.View

interface ReaderViewListener {
    fun gotoEnding(flag: Boolean)
    fun getCoverView(): View
    fun getPurchaseView(): View
    fun getRetryView(): View
    fun getInterAdView(): View
    fun giftView(): View
}
