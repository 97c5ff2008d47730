/*
 * Builds the display part of a tracking request as a JSON string under display, plus the page
 * source when a PageTracker is set.
 */
package com.melmelor.lereader.util.tracker

import com.melmelor.lereader.util.GsonUtils

class DisplayTracker(
    var tracker: PageTracker?,
    val displayType: String?,
    val displayId: String?,
    val itemType: String?,
    val order: Int?,
    val bookId: String?,
    val keyword: String?
) : TrackerBuilder {
    val body = mutableMapOf<String, Any?>()
    override fun combine(): MutableMap<String, Any?> {
        // Unlike ActionTracker, every key is put even when its value is null. Nothing here is
        // wrapped in runCatching, so a serialization failure propagates to the caller.
        body["display"] = GsonUtils.toJson(mutableMapOf<String, Any?>().apply {
            put("display_type", displayType)
            put("display_id", displayId)
            put("item_type", itemType)
            put("order", order)
            put("book_id", bookId)
            put("keyword", keyword)
        })
        tracker?.let {
            body["source_path"] = it.source
            body["source_params"] = it.sourceParam
        }
        return body
    }
}
