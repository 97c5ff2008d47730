/*
 * Defines the tracker's event names as compile-time string constants, grouped under short Chinese
 * comments by screen or feature, so callers share one spelling per event. The strings are lower
 * snake_case words, with the exceptions noted below. Because they are const val, each string is
 * inlined at its use sites.
 */
package com.melmelor.lereader.util.tracker.aws

object TrackerEventId {

    const val APP_OPEN = "app_open"

    //导航
    const val NAVIGATE = "navigate"

    //闪屏去书城
    const val CLICK_SKIP = "click_skip"

    //奖励领取
    const val CLICK_CLAIM = "click_claim"
    const val CLICK_REWARD = "click_reward"

    //签到
    const val CLICK_SIGNIN = "click_signin"
    const val CLICK_READ_TASK = "click_read_task"

    //弹窗
    const val DISPLAY = "display"
    const val CLICK = "click"
    const val POPUP = "popup"

    //登录
    const val CLICK_LOGIN = "click_login"

    //去充值 去vip  去加书架
    const val CLICK_UPGRADE = "click_upgrade"
    /**
     * The name drops the word banner that the string keeps, as click_vip_banner; DISPLAY_VIP
     * likewise maps to display_vip_banner.
     */
    const val CLICK_VIP = "click_vip_banner"
    const val DISPLAY_VIP = "display_vip_banner"
    const val CLICK_ADD_SHELF = "click_add_shelf"

    //vip
    const val CHOOSE_IT_FREE = "choose_it_free"
    const val CLICK_PURCHASE = "click_purchase"

    //创建订单
    const val CREATE_ORDER = "create_order"

    //阅读页弹窗
    const val DISPLAY_UNLOCK_CHAPTER = "popup_unlock_chapter"

    //公告
    const val DISPLAY_SUB_BANNER = "display_sub_banner"//公告展示
    const val CLICK_SUB_BANNER = "click_report_submit"//公告点击

    //看广告
    const val CLICK_PAYWALL_AD = "click_ad_unlock"
    const val DISPLAY_PAYWALL_AD = "display_ad_unlock"
    /**
     * Unlike its two neighbours, whose strings start with click_ and display_ and end in
     * ad_unlock, this one is ad_watch_success.
     */
    const val WATCH_PAYWALL_AD = "ad_watch_success"

    //签到免费
    const val DISPLAY_WEEK_READ_FREELY = "display_week_read_freely"

    //标签
    const val DISPLAY_TAG = "display_tag"
    const val CLICK_TAG = "click_tag"

    //阅读器操作
    const val CLICK_CHANGE_CHAPTER = "click_change_chapter"
    const val CLICK_SELECT = "click_select"
    const val CLICK_SEARCH = "click_search"
    const val CLICK_CLIE = "click_clie"
    const val CLICK_AUTO_UNLOCK = "click_auto_unlock"
    const val CLICK_MODE = "click_mode"
    const val CLICK_SHARE = "click_share"
    const val CLICK_SORT = "click_sort"
    const val CLICK_REPORT = "click_report"
    const val CLICK_REPORT_SUBMIT = "click_report_submit"
    const val CLICK_BRIGHTNESS = "click_brightness"
    const val CLICK_FONT = "click_font"
    const val CLICK_BACKGROUND = "click_background"
    const val CLICK_DAYNIGHT = "click_daynight"

    //弹窗行为
    const val POPUP_PAYWALL = "popup_paywall"
    const val DISPLAY_PAYWALL = "display_paywall"
    const val CLICK_CANCEL = "click_cancel"
    const val CLICK_CONFIRM = "click_confirm"

    //编辑
    const val CLICK_EDIT = "click_edit"
    const val CLICK_EDIT_DONE = "click_edit_done"
    const val CLICK_EDIT_SELECT = "click_edit_select"
    const val CLICK_EDIT_SELECT_ALL = "click_edit_select_all"
    const val CLICK_EDIT_CLEAR = "click_edit_clear"

    //评论
    const val CLICK_SUBMIT = "click_submit"

    //首页
    const val CLICK_HOME_POP = "click_home_pop-up-activity"

    //刮卡
    const val click_block = "click_block"
    const val CLICK_EXPAND = "click_expand"

    //上传
    const val CLICK_UPLOAD = "click_upload"

    //刮卡
    const val SEVEN_DAY_UNLOCK_SHOW = "7day_unlock_show"
    /**
     * These strings begin with the digit 7, which a Kotlin identifier cannot start with, so the
     * names spell it as SEVEN_DAY.
     */
    const val SEVEN_DAY_UNLOCK_CLAIM = "7day_unlock_claim"
    /**
     * The name ends in ABANDOM while the string ends in abandon; callers must use the name as it
     * is spelled.
     */
    const val SEVEN_DAY_UNLOCK_ABANDOM = "7day_unlock_abandon"
    const val SEVEN_DAY_UNLOCK_RECLAIM_REQUEST = "7day_unlock_reclaim_request"
    const val SEVEN_DAY_UNLOCK_RECLAIM = "7day_unlock_reclaim"

    // 读墙批量购买按钮点击
    const val CLICK_BULK_UNLOCK_BTN = "click_bulk_unlock_btn"

    // 直接web广告
    const val WEB_AD_SHOW = "web_ad_show"
    const val WEB_AD_CLICK = "web_ad_click"
    const val WEB_AD_ALERT_SHOW = "web_ad_alert_show"
    const val WEB_AD_ALERT_COMPLETE = "web_ad_alert_complete"
    const val WEB_AD_ALERT_CLOSE = "web_ad_alert_close"
    /**
     * This is the only string in the object with an upper-case letter, tryAgain; string comparison
     * is case-sensitive, so it must be matched exactly.
     */
    const val WEB_AD_ALERT_TRYAGAIN = "web_ad_alert_tryAgain"

    const val AD_ACTION = "ad_action"



}
