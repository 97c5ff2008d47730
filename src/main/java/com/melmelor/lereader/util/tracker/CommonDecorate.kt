/*
 * Decorates another tracker builder. combine takes the wrapped body and adds a JSON string under
 * common with cached user, app and device fields, then adds the package name and an event time at
 * top level. Constructing the decorator is what sends the event.
 */
package com.melmelor.lereader.util.tracker

import android.os.Build

import com.melmelor.lereader.bean.User
import com.melmelor.lereader.util.AppUtils
import com.melmelor.lereader.util.GsonUtils
import com.melmelor.lereader.util.SPUtils

import java.util.Locale

open class CommonDecorate(tracker: TrackerBuilder) : TrackerDecorate(tracker = tracker) {

    // Building the decorator sends the event: displays to the display log store, all else to the event store.
    init {
        // The check looks only at the builder passed in, so a DisplayTracker wrapped inside
        // another decorator goes through logRequest.
        if (tracker is DisplayTracker) TrackUtils.logRequestDisplay(combine()) else TrackUtils.logRequest(combine())
    }

    override fun combine(): MutableMap<String, Any?> {

        return super.combine().apply {
            put("common", GsonUtils.toJson(mutableMapOf<String, Any?>().apply {

                // With no cached user the common map stays empty, so the device and app fields are
                // missing too. Only cb and eventtime below are added in every case.
                User.getDiskCache()?.let {
                    put("mid", SPUtils.getInstance().getString("google_adid"))
                    put("uid", it.id)
                    put("uct", it.createdAt)

                    put("in_book", it.inBook)

                    put("cps", it.cps)
                    put("rsb", it.balance)

                    put("rbc", it.voucher)
                    put("sex", it.sex)

                    put("pays", it.isRecharge)
                    put("ds", it.discountStartTime)
                    put("de", it.deadlineTime)
                    put("vip", it.isDiscount)

                    put("cb", AppUtils.getAppPackageName())
                    put("cbn", it.channel)

                    put("mpb", Build.BRAND)
                    put("mbm", Build.MODEL)
                    put("sys", "Android")
                    put("sysn", Build.VERSION.SDK_INT)
                    put("pv", AppUtils.getAppVersionCode())
                    put("pvn", AppUtils.getAppVersionName())
                    put("link_id", it.linkId)
                    put("api_version", "3.9.5")
                    // ct and eventtime come from separate clock reads and can differ by a few
                    // milliseconds.
                    put("ct",System.currentTimeMillis())
                    put("login_style", it.loginStyle)
                    put("area",Locale.getDefault().country)
                    put("debug",0)

                }
            }))
            put("cb", AppUtils.getAppPackageName())
            put("eventtime", System.currentTimeMillis())
        }
    }
}
