/*
 * Gathers the strings the app passes around as keys and tag values, grouped by name prefix:
 * BUNDLE_* for extras, TARGET_* for navigation targets, SP_*, TIME_*, SHOW_* and FLAG_* for saved
 * flags and times, LOG_* for log fields, and DEEPLINK_* for deep link parts. The class holds only
 * constants, with no methods or state. Each member is a compile-time constant, so Java copies its
 * value into every class that reads it, and a changed value takes effect only in classes
 * recompiled against it.
 */
package com.melmelor.lereader;

public class Keys {
    /**
     * Unlike its neighbours this is a boolean value, true, rather than a key name, so it cannot be
     * used where a String key is expected. The key itself is LOGIN_TYPE.
     */
    public static final boolean LOGIN_TYPE_GUEST = true;
    public static final String LAST_ACCOUNT_LOGIN = "last_account_login";
    public static final String LAST_GUEST_LOGIN = "last_guest_login";
    public static final String LOGIN_TYPE = "login_type";
    public static final String LOGIN_TOKEN = "login_token";
    public static final String SHOW_REPORT = "show_report";
    public static final String EXTRA_STATISTIC_ID = "statistic_id";
    public static final String EXTRA_PUSH_ID = "push_id";

    /**
     * The SOURCE_* values are plain lowercase words. SOURCE_DISCOUNT has the same text as
     * LOG_FROM_DISCOUNT, so string comparison treats the two as equal.
     */
    public final static String SOURCE_SPLASH = "splash";
    public final static String SOURCE_NOTIFICATION = "notification";
    public final static String SOURCE_STORE = "store";
    public final static String SOURCE_LOGIN = "login";
    public final static String SOURCE_DISCOUNT = "discount";

    public static final String IS_SHOW_BIND_DIALOG = "is_show_bind_dialog";

    /**
     * BUNDLE_BOOKID and DEEPLINK_BOOKID are both "book_id", and BUNDLE_CHAPTER_ID and
     * DEEPLINK_CHAPTERID are both "chapter_id". A value stored under one name is therefore found
     * under the other.
     */
    public static final String BUNDLE_BOOKID = "book_id";
    public static final String BUNDLE_CHAPTER_ID = "chapter_id";
    public static final String BUNDLE_SOURCE_ORDER = "order";
    public static final String BUNDLE_BOOK_STATUS = "book_status";
    /**
     * Has the same text, "source", as DEEPLINK_SOUCE.
     */
    public static final String BUNDLE_SOURCE = "source";
    public static final String BUNDLE_CHAPTER_NAME = "chapter_name";
    public static final String BUNDLE_CHAPTER_POSITION = "chapter_position";
    public static final String BUNDLE_IS_BULK = "is_bulk";
    public static final String BUNDLE_BOOK_INFO = "book_info";
    public static final String BUNDLE_BEAN = "bean";
    public static final String BUNDLE_FEEDBACK_BEAN = "feedback_bean";
    public static final String BUNDLE_PID = "pid";
    public static final String BUNDLE_PROGRESS= "progress";
    public static final String BUNDLE_REPLAY= "replay";
    public static final String BUNDLE_REPLACE= "replace_fragment";
    public static final String BUNDLE_IMAGE= "image";
    public static final String BUNDLE_URL= "url";
    public static final String BUNDLE_SPLASH_AD= "splash_ads";
    public static final String BUNDLE_PICK_TAG= "pick_tag";
    public static final String BUNDLE_PICK_TITLE= "pick_title";
    public static final String BUNDLE_TAG= "tag_list";
    public static final String BUNDLE_TAG_ID = "tag_id";
    public static final String BUNDLE_LIST= "list";
    public static final String BUNDLE_BOOKNAME= "book_name";
    public static final String BUNDLE_COMMENT = "comment";
    public static final String BUNDLE_SPLASH = "splash_item";
    public static final String BUNDLE_NOTIFICATION = "notification_item";
    public static final String BUNDLE_ACTIVITY = "notification_activity";
    public static final String BUNDLE_BOOK_TYPE = "book_type";
    public static final String BUNDLE_CURRENT_PAGE = "current_page";
    public static final String BUNDLE_TAB_ID = "tab_id";
    public static final String BUNDLE_TAB_POSITION = "tab_position";
    public static final String BUNDLE_STATUS = "status";
    public static final String BUNDLE_COMMENT_BLOCK_ID = "block_id";
    public static final String BUNDLE_FROM_READ = "from_read";
    public static final String BUNDLE_IS_PAYWALL = "is_paywall";
    public static final String BUNDLE_IS_PAYWALL_CHECKED = "is_paywall_checked";
    /**
     * Unlike most keys here, these two values are camelCase, "isFree" and "isFreeWeek". Key
     * matching is case-sensitive, so the exact spelling must be used wherever they are read or
     * written.
     */
    public static final String BUNDLE_IS_FREE = "isFree";
    public static final String BUNDLE_IS_FREE_WEEK = "isFreeWeek";
    public static final String BUNDLE_IS_RANK = "is_rank";
    public static final String BUNDLE_WORLD_BOOK = "is_world_book";
    public static final String BUNDLE_WORLD_BOOK_CHOOSE_TIME = "choose_time";
    public static final String BUNDLE_SOURCE_PARAM = "source_param";
    public static final String BUNDLE_SOURCE_PATH = "source_path";
    public static final String BUNDLE_SORT = "sort";

    public static final String COMMENT_ID = "comment_id";

    public static final String BUNDLE_COMMENT_VM = "comment_vm";
    public static final String BUNDLE_OPEN_SOFT = "open_soft";
    public static final String BUNDLE_CHECK_LOGIN = "check_login";
    /**
     * Also camelCase: the value is "originId", not snake_case.
     */
    public static final String BUNDLE_ORIGINID = "originId";

    public static final String BUNDLE_POPUPEVENTS = "popup_event";

    /**
     * BUNDLE_TARGET and TARGET hold the same text, "target", so either name reads and writes the
     * same entry.
     */
    public static final String BUNDLE_TARGET = "target";

    public static final String TARGET = "target";

    /**
     * TARGET_LIBRARY is "to_library", not "library". TARGET_READ shares "read" with LOG_FROM_READ,
     * and TARGET_WEB shares "web" with LOG_FROM_WEB.
     */
    public static final String TARGET_HOME = "home";
    public static final String TARGET_LIBRARY = "to_library";
    public static final String TARGET_WELFARE = "welfare";
    public static final String TARGET_SIGN = "sign";
    public static final String TARGET_DETAIL = "detail";
    public static final String TARGET_READ = "read";
    public static final String TARGET_CHARGE = "charge";
    public static final String TARGET_MALL = "mall";
    public static final String TARGET_SUBSCRIBE = "subscribe";
    public static final String TARGET_PROFILE = "profile";
    public static final String TARGET_HOME_VIP = "home_to_vip";
    public static final String TARGET_HISTORY = "history";
    public static final String TARGET_BOOK_COMMENTE = "book_comment";
    public static final String TARGET_FEED_BACK = "feed_back";
    public static final String TARGET_WELFARE_CENTER = "welfare_center";
    public static final String TARGET_LIBRARY_TO_READ = "library_to_read";
    public static final String TARGET_WEB = "web";

    public static final String FRAGMENTTAG = "fragmenttag";

    public static final String SHOW_GUIDE_RECENT = "guide_recent";
    public static final String SHOW_GUIDE_READ = "guide_read_new";

    /**
     * Its value is "time_first_launch", and that value, not the constant's name, is what any
     * stored entry is keyed by.
     */
    public static final String TIME_NOT_FIRST_LAUNCH = "time_first_launch";

    public static final String SP_OPEN_NOT_FIRST_TIME = "open_time";

    /**
     * These values keep an uppercase "TIME_" before lowercase words, as in "TIME_last_stra_num".
     * Case-sensitive matching means the mixed case must be reproduced exactly.
     */
    public static final String TIME_LAST_STRA_NUM = "TIME_last_stra_num";
    public static final String TIME_LAST_STRA_COMMENT = "TIME_last_stra_comment";

    public static final String SP_NOTIFY_TIMES = "notify_times";

    public static final String SP_NOTIFY_REMINDER = "notify_remind";

    public static final String SP_LAST_SHOW_NOTIFY_WARNING = "last_notify_warning";

    public static final String SP_NOTIFY_PERMANET_TIMES = "notify_permanet_times";

    public static final String SP_OPEN_DATE= "open_app_date";
    public static final String SP_TODAY = "today_date";

    public static final String SP_BIND_IGNORE = "bind_ignore";

    public static final String SP_LAST_LOGIN = "last_login";

    /**
     * The value ends with an underscore, so any key formed by appending to it depends on that
     * exact text.
     */
    public static final String SP_RECOMMENDED = "read_recommend_";

    public static final String POP_UP_RECORDED = "popup_recorded";

    public static final String SP_TODAY_BOOK_REWARD = "rewarded_book";

    public static final String SP_WEB_ATTRIBUTED = "web_attributed";

    /**
     * LOG_FROM_STORE is "topup", not "store", so it never equals SOURCE_STORE even though both
     * names end in STORE.
     */
    public static final String LOG_FROM_SUBSCRIPTION = "subscription";
    public static final String LOG_FROM_VIP = "vip";
    public static final String LOG_FROM_WEB = "web";
    public static final String LOG_FROM_STORE = "topup";
    public final static String LOG_FROM_MAIN = "main";
    public final static String LOG_FROM_READ = "read";
    public final static String LOG_FROM_DISCOUNT = "discount";
    /**
     * From here the LOG_* values mix styles, with camelCase such as "purchaseOrderId" and
     * "errorCode" beside snake_case "good_id". Each must be written exactly as given.
     */
    public final static String LOG_PURCHASE_ORDER_ID = "purchaseOrderId";
    public final static String LOG_ORDER_ID = "orderId";
    public final static String LOG_CHECK_STATUS = "checkStatus";
    public final static String LOG_PURCHASE_STATUS = "purchaseStatus";
    public final static String LOG_CURRENCY = "currency";
    public final static String LOG_PRICE = "price";
    public final static String LOG_PATH = "path";
    public final static String LOG_ERROR = "error";
    public final static String LOG_ERROR_CODE = "errorCode";
    public final static String LOG_ERROR_MESSAGE = "errorMessage";
    public final static String LOG_GOOD_ID = "good_id";
    public final static String LOG_ACTION = "action";

    public static final String LAST_CHECK_UPDATE = "last_check_update";

    public static final String SHOW_BADGE_UPDATE = "badge_update";
    public static final String SHOW_BADGE_WELFARE = "badge_welfare";
    /**
     * These are three separate keys, "badge_1" to "badge_3", so setting one leaves the other two
     * unchanged.
     */
    public static final String SHOW_BADGE1 = "badge_1";
    public static final String SHOW_BADGE2 = "badge_2";
    public static final String SHOW_BADGE3 = "badge_3";

    public static final String SHOW_MESSAGE_READED = "show_message_readed";

    public static final String IS_OPENED_FREE_CHERPT = "is_opened_Free_cherpt";

    /**
     * Like SP_RECOMMENDED, this value ends in an underscore, so any key built by appending to it
     * keeps that separator.
     */
    public static final String JSON_LIBRARY = "library_id_";

    public static final String JUMP_VOUCHER = "jump_voucher";

    public static final String UNLOCKEXPIRE= "unlockExpire";

    public static final String NO_ADID = "has_no_adid";

    public static final String SHOW_BULK_GUIDE_ATTRIBUTED = "show_bulk_guide_attributed";
    public static final String SHOW_BULK_GUIDE_DAY = "show_bulk_guide_day";
    public static final String SHOW_BULK_GUIDE_BOOK = "show_bulk_guide_book";
    public static final String SHOW_BULK_GUIDE_COUNT= "show_bulk_guide_count";

    public static final String SHOW_BOOK_BULK_GUIDE= "show_book_bulk_guide";

    /**
     * The value repeats the constant's name in uppercase, unlike the lowercase values around it.
     */
    public final static String TIME_SHOW_POPUP_EVENT= "TIME_SHOW_POPUP_EVENT";

    public static final String SETTING_UNLOCK_SCREEN_DURING_READING = "unlock_screen_during_reading";
    public static final String SETTING_AUTO_LOCK_NEXT_CHAPTER = "auto_lock_next_chapter";
    public static final String SETTING_DARK_MODE = "setting_dark_mode";

    public static final String SP_EVENT_LOADED= "event_loaded";

    public static final String TIME_NIKENAME_CHANGED = "time_nikename_changed";

    public static final String WEEK_READ_FREELY = "week_read_freely";
    public static final String SPLASH_VERSION = "splash_version";
    public static final String SPLASH_TIME = "splash_time";

    public static final String DISCOUNT_TIME = "discount_time";

    public static final String CACHE_RECOMMEDN_DATA = "recommend_data";

    public static final String CACHE_LIBRARY_DATA = "library_data";

    public static final String CACHE_LIBRARY_BANNER_DATA = "library_banner_data";

    public static final String SEARCH_HISTORY_KEY = "search_history_json";

    public static final String LIBRARY_DELETE_RECOMMEND = "recommend_delete_ids";

    /**
     * Another camelCase value, "isSetUserLanguage", which must be matched with the same case.
     */
    public static final String IS_SET_USER_LANGUAGE = "isSetUserLanguage";

    public static final String SHOW_ADULT = "show_adult";

    public static final String STORE_DISCOUNT_DIALOG_INFO_TIME = "discount_dialog_info_time";
    public static final String STORE_DISCOUNT_DIALOG_READ_TIME = "discount_dialog_read_time";

    public static final String DEEPLINK_SCHEME = "lereader";
    public static final String DEEPLINK_HOST = "lereader_main";
    public static final String DEEPLINK_PROMOTER = "promoter";
    public static final String DEEPLINK_BOOKID = "book_id";
    public static final String DEEPLINK_CHAPTERID = "chapter_id";
    /**
     * DEEPLINK_DEST_READ is "book_content", not "read", so it never equals TARGET_READ.
     */
    public static final String DEEPLINK_DEST_READ = "book_content";
    public static final String DEEPLINK_SOUCE = "source";
    public static final String DEEPLINK_DEST = "dest";

    /**
     * This value and the FLAG_* values below are snake_case words. Any flag saved under one of
     * them is found only by the same exact text.
     */
    public static final String PREFER_INSTALL_REFERRER_CHECKED = "prefer_install_referrer_checked";

    public static final String FLAG_ATTRIBUTED = "attributed";
    public static final String FLAG_ATTRIBUTE_BOOKID = "attribute_book_id";

    public static final String DEEPLINK_LINKID = "link_id";

    /**
     * The three recorded-event keys have distinct values, so each event's flag is stored and read
     * on its own.
     */
    public static final String FLAG_EVENT_FIFTH_CHAPTER = "event_fifth_chapter_recorded";
    public static final String FLAG_EVENT_TENTH_CHAPTER = "event_tenth_chapter_recorded";
    public static final String FLAG_EVENT_CHARGE_CHAPTER = "event_charge_chapter_recorded";
}
