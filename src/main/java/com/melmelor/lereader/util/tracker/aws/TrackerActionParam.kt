/*
 * Collects the field names used in tracker action parameters as compile-time string constants in
 * one object, so every caller writes each key with the same spelling. Because each one is a const
 * val, its string is copied into every use site at compile time, so a changed value reaches only
 * code that is recompiled against it. The ad block also keeps plain value strings next to the
 * keys, grouped by a shared name prefix.
 */
package com.melmelor.lereader.util.tracker.aws

object TrackerActionParam {
    const val ID = "id"
    const val TYPE_ID = "type_id"
    const val TYPE = "type"
    const val USER_TYPE = "user_type"
    const val GEAR_ID = "gear_id"
    const val BOOK_ID = "book_id"
    const val CHAPTER_ID = "chapter_id"
    const val POPUP_ID = "popup_id"
    const val POPUP_IDS = "popup_ids"
    const val TEMPLATE_ID = "template_id"
    const val SPLASH_ID = "splash_id"
    const val FROM_TYPE = "from_type"
    const val HOME_RECOMMEND_ID = "home_recommend_id"
    const val MODULE_RECOMMEND_ID = "module_recommend_id"
    const val BANNER_ID = "banner_id"
    const val USER_GESTURE = "user_gesture"
    const val MESSAGE_ID = "message_id"
    /**
     * The string reads type_tag_id, in a different word order from the constant's name; the
     * string, not the name, is the key's value.
     */
    const val TAG_TYPE_ID = "type_tag_id"
    const val GENER_ID = "gener_id"
    const val RANK_ID = "rank_id"
    const val IS_PAYWALL = "is_paywall"
    const val GOODS = "goods"
    const val GOOD_ID = "good_id"
    /**
     * Its name is lowercase, unlike the others, and must be referenced exactly as good_ids.
     */
    const val good_ids = "good_ids"
    const val IS_ICON = "is_icon"
    const val IS_RANK = "is_rank"
    const val SUBSCRIBE_SUCCESS = "subscribe_success"
    const val ERROR = "error"
    const val PAGE_MODE = "page_mode"
    const val BOOK_IDS = "book_ids"
    const val BULK_UNLOCK_TYPE = "bulk_unlock_type"
    /**
     * The WEB_ prefix is only in the names; the strings are the bare words activity and url.
     */
    const val WEB_ACTIVITY = "activity"
    const val WEB_URL = "url"
    const val PLATFORM = "Platform"
    const val COMMENT_ID = "comment_id"
    const val ORDER_ID = "order_id"
    const val PRICE = "price"
    const val WEB_ACTIVITY_WORLD_BOOK_DAY = "world_book_day"


    //广告数据
    const val ACTION_TYPE = "action_type"
    /**
     * Each ACTION_TYPE_ string in this block starts with ad_, except
     * ACTION_TYPE_BOOK_UNLOCK_LIMIT.
     */
    const val ACTION_TYPE_LOAD_START = "ad_load_start"
    const val ACTION_TYPE_LOAD_COMPLETE = "ad_load_complete"
    const val ACTION_TYPE_LOAD_FAILED = "ad_load_failed"
    const val ACTION_TYPE_AD_SHOW = "ad_show"
    const val ACTION_TYPE_AD_CLICK = "ad_clicked"
    const val ACTION_TYPE_COMPLETE_SHOW = "ad_complete_show"
    const val ACTION_TYPE_FAIL_SHOW = "ad_failed_show"
    const val ACTION_TYPE_EARN_REWARD = "ad_earned_reward"
    const val ACTION_TYPE_REWARD_GET = "ad_server_reward_get"
    const val ACTION_TYPE_BOOK_UNLOCK_LIMIT = "book_unlock_limit"

    const val AD_TYPE = "ad_type"
    const val AD_TYPE_ADMOB = "admob"
    const val AD_TYPE_APPLOVIN = "applovin"
    const val AD_TYPE_UNITY = "unity"

    const val AD_UNIT_ID = "ad_unit_id"
    const val AD_UNIT_TYPE = "ad_unit_type"
    const val AD_UNIT_TYPE_APP_OPEN = "app_open"
    const val AD_UNIT_TYPE_BANNER = "banner"
    const val AD_UNIT_TYPE_INTERSTITIAL = "interstitial"
    const val AD_UNIT_TYPE_REWARD = "reward"
    /**
     * Unlike the keys AD_TYPE, AD_UNIT_ID and AD_UNIT_TYPE, its string has no ad_ prefix and is
     * just channel.
     */
    const val AD_CHANNEL = "channel"

}
