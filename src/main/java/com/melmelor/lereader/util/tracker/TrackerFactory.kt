/*
 * Builds page trackers from a screen's class and launch bundle, and links each one to the previous
 * page. It also turns a page tracker plus event details into action or display trackers.
 * generatePageTracker maps the class's simple name to a page type and reads ids, url and source
 * from the bundle. It then copies last-page fields and stay time from lastPageTracker.
 * updateTracker prepares the bundle used to open a new page, so source_path and source_param carry
 * over to the next generatePageTracker call. resetTracker rewrites the source fields of
 * lastPageTracker.
 */
package com.melmelor.lereader.util.tracker

import android.os.Bundle
import com.melmelor.lereader.util.GsonUtils

object TrackerFactory {
    /**
     * This object reads it but never assigns it, so it stays null unless it is set from outside.
     */
    var lastPageTracker: PageTracker? = null
    fun generatePageTracker(cls: Class<*>, bundle: Bundle? = null): PageTracker {
        // The next tracker reads this start time to compute its stayTime.
        val pageTracker = PageTracker().also {
            it.startTime = System.currentTimeMillis()
        }

        // An unmatched name leaves pageType at its default "". Some names share one type, such as
        // both welfare screens mapping to "welfare".
        when (cls.simpleName) {
            "HomeFragment" -> pageTracker.pageType = "home"
            "DiscoverFragment" -> pageTracker.pageType = "discover"
            "LibraryFragment" -> pageTracker.pageType = "library"
            "ProfileFragment" -> pageTracker.pageType = "me"
            "LoginActivity" -> pageTracker.pageType = "login"

            "StoreActivity" -> pageTracker.pageType = "topup"
            "TopupCenterFragment" -> pageTracker.pageType = "topup_center"
            "TopupHistoryFragment" -> pageTracker.pageType = "topup_log"

            "DiscountCardActivity" -> pageTracker.pageType = "subscribe"

            "VoucherFragment" -> pageTracker.pageType = "voucher"
            "PurchaseHistoryFragment" -> pageTracker.pageType = "voucher_log"

            "WelfareActivity" -> pageTracker.pageType = "welfare"
            "WelfareFragment" -> pageTracker.pageType = "welfare"


            "RankingsFragment" -> pageTracker.pageType = "rank"
            "GiftRankFragment" -> pageTracker.pageType = "reward_rank"


            "SearchFragment" -> {
                pageTracker.pageType = "search"
                // If a non-null bundle is passed, the bundle step below replaces this source, with
                // "" when source_path is absent.
                pageTracker.source = "search"
            }

            "ReadingHistoryFragment" -> {
                pageTracker.pageType = "read_history"
                pageTracker.source = "book_recent"
            }
            "GiftHistoryFragment" -> pageTracker.pageType = "gift_log"

            "MessageCenterFragment" -> pageTracker.pageType = "inbox"

            "MyFeedbackFragment" -> pageTracker.pageType = "feedback_log"
            "MyFeedbackInfoFragment" -> pageTracker.pageType = "complaint_info"
            "FeedbackFragment" -> pageTracker.pageType = "feedback"

            "SettingFragment" -> pageTracker.pageType = "setting"
            "AboutUsFragment" -> pageTracker.pageType = "about"

            "BridgeActivity" -> pageTracker.pageType = "web"


            "GenresFragment" -> pageTracker.pageType = "genre"
            "PickFragment" -> pageTracker.pageType = "sub_genre"
            "IndexFragment" -> pageTracker.pageType = "index"

            "DetailFragment" -> {
                pageTracker.pageType = "detail"

            }
            "BookCommentFragment" -> pageTracker.pageType = "comment"


            "CommentsDialog" -> pageTracker.pageType = "chapter_comment"
            "CommentCommentActivity" -> pageTracker.pageType = "child_comment"
            "CommentCommentFragment" -> pageTracker.pageType = "child_comment"

            "GiftDialog" -> pageTracker.pageType = "gift"

            "SplashActivity" -> pageTracker.pageType = "splash"
            "EndRecommendActivity" -> pageTracker.pageType = "end_recommend"
            "TaskCenterRulesDialog" -> pageTracker.pageType = "toast"
            "ReadActivity" -> pageTracker.pageType = "read"


        }

        // intent 参数
        bundle?.let {
            //获取从其他活动传递过来的数据
            val mapParams = mutableMapOf<String, Any>()

            // getInt returns 0 for a missing key, so the > 0 checks leave absent ids out of
            // mapParams.
            val bookId = it.getInt("book_id")
            val chapterId = it.getInt("chapter_id")
            val url = it.getString("url")
            if (bookId > 0) {
                mapParams["book_id"] = bookId
            }
            if (chapterId > 0) {
                mapParams["chapter_id"] = chapterId
            }
            if (!url.isNullOrEmpty()) {
                mapParams["url"] = url
            }

            // Any non-null bundle sets source and sourceParam, defaulting to "" rather than
            // keeping earlier values.
            val sourceStr = it.getString("source_path")
            pageTracker.source = sourceStr ?: ""
            val sourceParam = it.getString("source_param")
            pageTracker.sourceParam = sourceParam ?: ""

            // pageExtra is set even when mapParams is empty. Without a bundle it stays "".
            pageTracker.pageExtra = GsonUtils.toJson(mapParams)
        }

        // ref
        lastPageTracker?.apply {
            pageTracker.lastPageExtra = this.pageExtra
            pageTracker.lastPageType = this.pageType
            // Example: if the previous tracker started at 1000 and this runs at 6000, stayTime is
            // 5000 ms, the time since the previous tracker was created.
            pageTracker.stayTime = System.currentTimeMillis() - this.startTime
        }
        return pageTracker
    }


    /**
     * Replaces both source fields of the last tracker. A null bundle or a missing key gives "".
     * Nothing happens while lastPageTracker is null.
     */
    fun resetTracker(
        bundle: Bundle?,
    ) {
        lastPageTracker?.apply {
            source = bundle?.getString("source_path") ?: ""
            sourceParam = bundle?.getString("source_param") ?: ""
        }
    }

    /**
     * Generates Java overloads so Java callers can omit trailing defaulted arguments.
     */
    @JvmOverloads
    fun trackAction(
        tracker: PageTracker?,
        module: String? = "",
        action: String? = "",
        target: String? = "",
        position: String? = "",
        value: Float? = 0F
    ) {
        // Arguments go positionally as module, position, action, target, which differs from this
        // method's own parameter order.
        val actionTracker =
            ActionTracker(tracker, module, position, action, target, progress = value)
        // The CommonDecorate instance is not kept; only its construction runs.
        CommonDecorate(actionTracker)
    }

    // 打赏点击需要 extra
    fun trackActionGift(
        tracker: PageTracker?,
        module: String?,
        action: String?,
        target: String?,
        position: String?,
        value: Float?,
        extra: String?
    ) {
        // The extra string is passed as giftId.
        val actionTracker =
            ActionTracker(tracker, module, position, action, target, progress = value, giftId = extra)
        CommonDecorate(actionTracker)
    }


    // 模块被点击资源的数量
    fun trackActionModule(
        tracker: PageTracker?,
        module: String?,
        action: String?,
        target: String?,
        count :Int?,
        position: String?
    ) {
        // count is passed as value, and no progress is given.
        val actionTracker =
            ActionTracker(tracker, module, position, action, target, value = count)
        CommonDecorate(actionTracker)
    }


    fun trackActionPay(
        tracker: PageTracker?,
        module: String?,
        action: String?,
        target: String?,
        position: String?,
        purchaseId: String?,
        value: Float?
    ) {
        // Named arguments map action to itemId, target to itemType and position to chapter.
        val actionTracker = ActionTracker(
            tracker,
            module,
            itemId = action,
            itemType = target,
            chapter = position,
            goodId = purchaseId,
            progress = value
        )
        CommonDecorate(actionTracker)
    }

    fun trackActionRecommend(
        tracker: PageTracker?,
        module: String?,
        action: String?,
        target: String?,
        position: String?,
        value: Float?,
        rBookId: String
    ) {
        // Same mapping as trackActionPay, plus rBookId and no goodId.
        val actionTracker = ActionTracker(
            tracker, module, itemId = action,
            itemType = target,
            chapter = position,
            progress = value, rBookId = rBookId
        )
        CommonDecorate(actionTracker)
    }

    fun trackActionValue(
        tracker: PageTracker?,
        module: String?,
        action: String?,
        target: String?,
        position: String?,
        value: Float?,
        intValue: Int?
    ) {
        // value and intValue are passed positionally after target.
        val actionTracker =
            ActionTracker(tracker, module, position, action, target, value, intValue)
        CommonDecorate(actionTracker)
    }


    @JvmOverloads
    fun trackDisplay(
        tracker: PageTracker?,
        module: String? = "",
        action: String? = "",
        target: String? = "",
        count: Int? = 0,
        position: String? = "",
        extra: String? = ""
    ) {
        // Every argument is passed positionally in this method's own order.
        val displayTracker = DisplayTracker(tracker, module, action, target, count, position, extra)
        CommonDecorate(displayTracker)
    }

    fun trackPage(
        tracker: PageTracker
    ) {
        // The page tracker itself is wrapped, so its combine() result is what the wrapper
        // receives.
        CommonDecorate(tracker)
    }

    // position is accepted but not passed on to the tracker
    fun trackSource(
        tracker: PageTracker?,
        module: String?,
        action: String?,
        target: String?,
        position: String?
    ) {
        // Only module, action as itemId and target as itemType are passed.
        val actionTracker =
            ActionTracker(tracker, module, itemId = action, itemType = target)
        CommonDecorate(actionTracker)
    }

    /**
     * bundle is what will open the new page and arguments belong to the current page. The returned
     * bundle carries source data forward.
     */
    fun updateTracker(bundle: Bundle?, arguments: Bundle?): Bundle {
        // A passed-in bundle is changed in place and returned, and null inputs become empty
        // bundles.
        val curBundle: Bundle = bundle ?: Bundle()
        val preBundle: Bundle = arguments ?: Bundle()
        // bundle用于打开新页面
        // arguments来自于当前页面
        run {
            // 内部跳新页面
            if (curBundle.containsKey("source_path")) {
                //获取从其他活动传递过来的数据
                val mapParams = mutableMapOf<String, Any>()

                val bookId = curBundle.getInt("book_id")
                // The default is -1, so order 0 is kept while a missing order is skipped.
                val order = curBundle.getInt("order", -1)
                val url = curBundle.getString("url")

                if (bookId > 0) {
                    // Keys and values here are camelCase strings, unlike the int "book_id" entry
                    // built in generatePageTracker.
                    mapParams["bookId"] = bookId.toString()
                }
                if (order >= 0) {
                    mapParams["order"] = order.toString()
                }
                if (url.isNullOrEmpty().not()) {
                    mapParams["url"] = url.toString()
                }

                // Overwrites any source_param already in the bundle whenever source_path is
                // present.
                curBundle.putString(
                    "source_param",
                    GsonUtils.toJson(mapParams)
                )
            }
        }

        // 内部跳转， bundler没有，直接返回新页面Fragment所代表页面，继承应传递下去
        if (preBundle.containsKey("source_path") && !curBundle.containsKey(
                "source_path"
            )
        ) {
            // Example: the current page was opened with source_path "search" and the new bundle
            // has no source_path, so the new page inherits "search" and the current source_param.
            curBundle.putString("source_path", preBundle.getString("source_path"))
            curBundle.putString("source_param", preBundle.getString("source_param"))
        }
        return curBundle
    }
}
