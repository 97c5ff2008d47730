/*
 * Builds the action part of a tracking request. The optional fields set on an instance are packed
 * by GsonUtils into one JSON string under key action, with any null field skipped. The page source
 * from the PageTracker is placed beside it. combine writes into the same body map on every call
 * and returns that map itself.
 */
package com.melmelor.lereader.util.tracker

import com.melmelor.lereader.util.GsonUtils

class ActionTracker(
    var tracker: PageTracker?,
    var actionId: String? = null,
    var chapter: String? = null,
    var itemId: String? = null,
    var itemType: String? = null,
    var progress: Float? = null,
    var value: Int? = null,
    var goodId: String? = null,
    var giftId: String? = null,
    var rBookId: String? = null,
    var order: Int? = null,
    var module: String? = null,
) : TrackerBuilder {

    /**
     * Shared across calls to combine, so keys set by an earlier call stay in place, and the caller
     * receives this same map rather than a copy made here.
     */
    val body = mutableMapOf<String, Any?>()

    override fun combine(): MutableMap<String, Any?> {
        // failures are swallowed; the body collected so far is returned
        kotlin.runCatching {
            body["action"] = GsonUtils.toJson(mutableMapOf<String, Any>().apply {
                actionId?.let {
                    put("action_id", it)
                }
                chapter?.let {
                    put("chapter_id", it)
                }
                itemId?.let {
                    put("item_id", it)
                }
                itemType?.let {
                    put("item_type", it)
                }
                value?.let {
                    put("value", it)
                }
                giftId?.let {
                    put("gift_id", it)
                }
                rBookId?.let {
                    put("rbook_id", it)
                }
                goodId?.let {
                    put("good_id", it)
                }
                progress?.let {
                    put("progress", it)
                }
                order?.let {
                    put("order", it)
                }
                module?.let {
                    put("module", it)
                }
                // module is written twice, so a module of mall yields both module and source equal
                // to mall in the JSON.
                module?.let {
                    put("source", it)
                }
            })

            // With no tracker, the source keys are not written, so they are either absent or still
            // hold whatever an earlier call put there.
            tracker?.let {
                body["source_path"] = it.source
                body["source_params"] = it.sourceParam
            }

        }
        return body
    }
}
