/*
 * Carries one page view's tracking fields. combine() serializes the page fields into a JSON string
 * under "page" and adds the source path and params to body.
 */
package com.melmelor.lereader.util.tracker

import com.melmelor.lereader.util.GsonUtils

class PageTracker(
    var pageExtra: String? = "",
    var lastPageExtra: String? = "",
    var lastPageType: String? = "",
    var pageSource: String? = "",
    var pageType: String? = "",
    var stayTime: Long = 0,
    var startTime: Long = 0,
) : TrackerBuilder {
    var source: String? = null

    var sourceParam: String? = null
    /**
     * combine() returns this same map rather than a copy, so entries put by callers or by earlier
     * calls stay; combine() overwrites only its three keys.
     */
    val body: MutableMap<String, Any?> = mutableMapOf()

    override fun combine(): MutableMap<String, Any?> {
        var page: MutableMap<String, Any?>? = mutableMapOf<String, Any?>()
        page?.run {
            put("page_extra", pageExtra)
            put("last_page_extra", lastPageExtra)
            put("last_page_type", lastPageType)
            put("page_type", pageType)
            // pageSource and startTime are not sent.
            put("stay_time", stayTime)
        }
        body["page"] = GsonUtils.toJson(page)
        body["source_path"] = source
        body["source_params"] = sourceParam
        return body;
    }

}
