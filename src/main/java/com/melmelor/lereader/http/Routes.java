/*
 * Holds the relative endpoint paths the HTTP layer requests, one public static final String per
 * endpoint. The values are compile-time constants, so the compiler copies them into each class
 * that reads them; after changing one, recompile every user, not just this class. Paths carry no
 * leading slash, and a few contain a second segment. Some names differ from their path text and a
 * few paths are shared by two constants, so search by string value when matching server logs to
 * code.
 */
package com.melmelor.lereader.http;

public class Routes {

    /**
     * The guest path is plain login; GOOGLE_LOGIN and USER_THIRD_LOGIN below are separate paths,
     * google_login and third_login.
     */
    public static final String GUEST_LOGIN = "login";//游客登录
    public static final String GOOGLE_LOGIN = "google_login";//google登录

    public static final String SET_BASE_USERINFO = "set_base_userinfo";//用户设置基础信息
    public static final String ADD_BOOK_SHELF = "add_bookshelf";//添加至书架
    /**
     * DELETE_BOOK sends del_bookshelf, a different path from DEL_BOOK_RACK's del_book_rack further
     * down; pick by path, not by name.
     */
    public static final String DELETE_BOOK = "del_bookshelf";//从书架移除
    public static final String BOOK_SHELF = "my_books";//书架推荐

    public static final String SEARCH = "search";//搜索
    /**
     * SEARCH_ASSOCIATE sends book_associate, which does not contain the word search, so a text
     * search for it will not find this path.
     */
    public static final String SEARCH_ASSOCIATE = "book_associate";


    public static final String RATING_POPUP = "rating_popup";//获取好评弹框内容记录
    public static final String RATING_POPUP_UPLOAD = "rating_popup_upload";
    public static final String DEL_BOOK_RACK = "del_book_rack";//移除书籍

    public static final String WELFARE_LIST = "welfare_list";//福利列表
    public static final String WELFARE_RULE = "welfare_rule";
    /**
     * CHECKBILL_SUBS sends google_subscribe_check_order, a separate path from
     * GOOGLE_PAY_CHECK_ORDER's google_pay_check_order.
     */
    public static final String CHECKBILL_SUBS = "google_subscribe_check_order";//验证google订阅购买订单

    public static final String CHECK_UPDATE = "app_upgrade";//检查更新
    public static final String USER_INFO = "get_user_info";//用户信息
    /**
     * FEEDBACK sends feedback_question and COMMENT sends feedback_add; the paths share the
     * feedback_ prefix with MY_FEEDBACK and REPORT_BOOK_ERROR, not the constant names.
     */
    public static final String FEEDBACK = "feedback_question";//收集问题类型
    public static final String COMMENT = "feedback_add";//提交反馈

    public static final String MY_FEEDBACK = "feedback_list";//一键反馈列表
    public static final String REPORT_BOOK_ERROR = "feedback_error";//报错反馈
    public static final String OPEN_AD = "open_ad";//开屏广告
    public static final String GET_AD = "advertisement_get";//获取系统广告
    public static final String SIGN_INFO = "index_sign";//签到信息
    public static final String SIGN_IN = "check_sign";//签到

    public static final String MY_EXPENSE = "my_expense";//我的消费
    /**
     * TOP_FANS and TOP_FANS_NEW hold the same text top_fans, so both reach one path; changing one
     * constant leaves the other as it was.
     */
    public static final String TOP_FANS = "top_fans";
    public static final String TOP_FANS_NEW = "top_fans";
    public static final String RECORD_READ_TIME = "record_read_time";//记录阅读时间
    public static final String USER_THIRD_LOGIN = "third_login";//用户第三方登录
    public static final String BANNER = "banner";//轮播图
    public static final String READ_LOG = "change_read_log";//阅读日志
    /**
     * The slash is part of the value, so this path has two segments, user_push_record then last;
     * SHARE and CHOOSE_BOOK are built the same way.
     */
    public static final String USER_PUSH_RECORD = "user_push_record/last";//推送记录

    /**
     * DISCOVER sends home_page, distinct from HOME_TAB's home_tab and HOME_MODULE_INFO's
     * new_home_recommend.
     */
    public static final String DISCOVER = "home_page";
    public static final String HOME_TAB = "home_tab";//首页字段
    public static final String HOME_MODULE_INFO = "new_home_recommend";//首页接口
    public static final String GET_TAG_BOOKS = "get_type_tag_book";//根据分类id获取帐号推荐书籍
    public static final String GET_BOOK_COMMENT = "get_book_comment";//分页获取书籍评论数据
    public static final String GET_COMMENT_REPORT_OPTION = "get_comment_report_option";//获取评论上报选项
    public static final String STAR_BOOK_COMMENT = "star_book_comment";//给书籍评论点赞
    public static final String GET_BOOK_COMMENT_DETAIL = "get_book_comment_detail";//获取评论详情
    public static final String GUESS_YOU_LIKE = "guess_you_like";//猜你喜欢推荐
    public static final String PUBLISH_BOOK_COMMENT = "publish_book_comment";//发布书籍评论
    public static final String REPORT_BOOK_COMMENT = "report_book_comment";//举报书籍评论
    public static final String BAN_BOOK_COMMENT_USER = "ban_book_comment_user";//评论禁言用户
    public static final String BOOK_LIST = "book_list";//书籍列表
    /**
     * DISCOUNT_LIST sends google_subscribe_gear; GOOGLE_SUBSCRIPTION_PRODUCT_LIST and
     * GOOGLE_VIP_SUBSCRIPTION_PRODUCT_LIST below send subscribe_gear and vip_subscribe_gear, three
     * separate paths.
     */
    public static final String DISCOUNT_LIST = "google_subscribe_gear";//获取google订阅档位
    public static final String SEARCH_TAG = "search_tag";//搜索推荐tag
    public static final String GET_RECOMMEND_BOOK = "search_term_recommendation";//搜索推荐书籍
    public static final String GIFT_LIST = "get_gift";//赠送书剧
    public static final String BOOK_RANK_TYPES = "book_rank_types";//书籍指定榜单分类
    public static final String BOOK_RANK_LIST = "book_rank_list";//书籍指定榜单列表

    public static final String BOOK_INFO = "book_info";//书籍信息
    public static final String CHAPTER_LIST = "chapter_list";//章节列表
    /**
     * CHAPTER_CONTENT sends get_content and INDEX sends get_chapter, both distinct from
     * CHAPTER_LIST's chapter_list.
     */
    public static final String CHAPTER_CONTENT = "get_content";//内容
    public static final String INDEX = "get_chapter";//章节目录
    public static final String READ_MESSAGE = "read_message";//全部已读
    public static final String MESSAGE_CENTER = "message_center";//消息中心
    public static final String GOOGLE_PRODUCT_LIST = "recharge_template_gear";//充值档位
    public static final String GOOGLE_SUBSCRIPTION_PRODUCT_LIST = "subscribe_gear";//订阅档位
    public static final String GOOGLE_VIP_SUBSCRIPTION_PRODUCT_LIST = "vip_subscribe_gear";//vip订阅档位
    /**
     * This and GOOGLE_CREATE_ORDER_OLD are two separate order-creation paths,
     * recharge_template_create_order and google_order_create.
     */
    public static final String GOOGLE_CREATE_ORDER = "recharge_template_create_order";//充值档位 创建订单
    public static final String GOOGLE_CREATE_ORDER_OLD = "google_order_create";//创建google订单
    public static final String GOOGLE_PAY_CHECK_ORDER = "google_pay_check_order";
    public static final String RECOMMEND_BOOK = "get_book_recommend";//看完推荐
    /**
     * UNLOCK_CHAPTER sends buy_chapter; the bulk and whole-book purchases below use bulk_unlock,
     * bulk_unlock_price and buy_whole_book.
     */
    public static final String UNLOCK_CHAPTER = "buy_chapter";
    public static final String GET_UNLOCK_AD_RECORDS = "get_adv_unlock_list";//广告任务解锁书籍列表
    public static final String GET_AD_ALL_URL = "advertisement_all_url";//获取广告全部url
    public static final String BULKUNLOCK = "bulk_unlock";//批量购买
    public static final String BULKUNLOCKPRICE = "bulk_unlock_price";//批量购买价格
    public static final String CHAPTER_UNLOCK_LIST = "chapter_unlocks";//根据书籍id获取书籍解锁章节
    public static final String BUYWHOLEBOOK = "buy_whole_book";//购买全本
    public static final String SHOWBULKGUIDE = "show_bulk_guide";//是否展示批量购买GUIDE
    /**
     * CONSUME_CALLBACK sends google_pay_consumer_order, which differs from
     * GOOGLE_PAY_CHECK_ORDER's google_pay_check_order only in the word before order.
     */
    public static final String CONSUME_CALLBACK = "google_pay_consumer_order";//google pay回调
    public static final String UPLOAD_WATCH_AD = "read_adv_unlock";//上传广告观看记录
    public static final String UPLOAD_SPLASH_AD = "advertisement_pv";//上传PV广告观看记录
    public static final String ACCOMPLISH_WELFARE = "accomplish_welfare";//完成福利任务

    public static final String READ_REMIND = "read_remind";//阅读到百分多少章节
    public static final String USER_REMIND = "user_pay_remind";//充值到百分多少章节
    public static final String BIND_LINK_ID = "bind_link_id";//绑定推广id
    public static final String BIND_PIXEL_CODE = "bind_pixel_code";//脸书绑定追踪id

    public static final String FIRST_LOGIN_WELFARE = "first_login_welfare";//本地登录福利
    public static final String DELETE_ACCOUNT = "account_cancellation";//注销账号
    public static final String READ_HISTORY = "read_history";//阅读纪录
    public static final String REWARD_LOG = "reward_log";//奖励
    public static final String REWARD = "reward";//打赏
    public static final String REWARD_HISTORY = "reward_history";//打赏列表
    /**
     * GET_NOTICE sends notice_get, with the words reversed against the name; PESIST_NOTICE_CLICK
     * sends notice_click.
     */
    public static final String GET_NOTICE = "notice_get";//获取广告
    public static final String PESIST_NOTICE_CLICK = "notice_click";//持久条点击记录

    /**
     * READ_PRODUCT_LIST sends paywall_gear, not a path built from read or product.
     */
    public static final String READ_PRODUCT_LIST = "paywall_gear";//付费墙新档位
    public static final String POPUP_PAY = "pay_page_source";
    public static final String DEAL_SEVEN_UNLOCK_WELFARE = "deal_seven_unlock_welfare";//解锁满七章领取福利
    public static final String RECEIVE_WELFARE = "receive_welfare";//福利领取弹窗领取
    public static final String SIGN_RECOMMEND_BOOK = "sign_recommend_book";//推荐页签到领取时推荐

    public static final String POP_MENU = "pop_menu";//pop_menu菜单
    /**
     * TOPUP_HISTORY sends new_my_orders, which shares no word with the constant's name.
     */
    public static final String TOPUP_HISTORY = "new_my_orders";//充值历史
    public static final String READ_END_CHAPTER = "finish_read";//看完目录页

    public static final String READ_RECOMMEND_BOOK = "read_recommend_book";//台湾看完推荐
    public static final String GET_RECOMMEND = "get_module_recommend";//获取模块推荐（分类二级页头）
    public static final String MODULE_MORE = "home_recommend_all";//获取更多

    public static final String USER_READ_TIME = "user_read_time";//用户阅读时间接口
    public static final String APP_SITE_DESC = "app_site_desc";//隐私协议

    public static final String LETTERLUX_TAB = "letterlux_tab";//是否展示5s7天活动页
    public static final String HOME_MORE = "home_get_more";
    public static final String AUTO_BUY = "auto_buy";
    public static final String QUIT_RECOMMEND = "user_recommend_book";
    public static final String RECHARGE_RETENTION = "recharge_retention";//充值弹框保留策略

    public static final String USER_PAGE_VIEW = "page_view_record";//用户页面访问记录
    public static final String USER_CLICK_BOOK = "click_book";//用户点击书籍



    /**
     * REGISTER_PUSH sends update_device_id, and PUSH_NOTIFICATION_CLICK sends push_click.
     */
    public static final String REGISTER_PUSH = "update_device_id";//注册tokenid
    public static final String PUSH_NOTIFICATION_CLICK = "push_click";
    public static final String GET_POPUP_LIST = "popup_list";
    public static final String GET_USER_PREFERENCE = "get_user_preference";


    /**
     * getnewrank is written with no underscores, unlike most paths here, so match it letter for
     * letter.
     */
    public static final String GETNEWRANK = "getnewrank";
    public static final String USER_ACTIVE_TIME = "user_active_log";//用户激活埋点
    /**
     * A two-segment path, middle/submit; the slash is sent as part of the value.
     */
    public static final String SHARE = "middle/submit";//分享集合


    public static final String GET_EVENT = "newcomer_specials";//活动信息

    //获取广告配置
    public static final String OPEN_AD_CONFIG = "get_ad_config";//开屏广告

    //获取广告类型内容(1.vs广告.2网盟广告)
    public static final String GET_AD_TYPE = "get_ad_type_list";

    //刷新token
    public static final String REFRESH_TOKEN = "refresh_token";

    /**
     * AD_CLICK sends advertisement_click and shares the advertisement_ prefix with GET_AD,
     * GET_AD_ALL_URL and UPLOAD_SPLASH_AD.
     */
    public static final String AD_CLICK = "advertisement_click";

    //获取广告看完奖励
    public static final String GET_AD_REWARD = "get_watch_reward";

    //只全部书籍接口
    public static final String VIP_PASS_BOOKS = "get_read_vip_book";//书架Vip书籍

    //跳转活动列表
    public static final String ACTIVITY_LIST = "activity_center";//活动列表

    public static final String ADV_UNLOCK_CONFIG = "get_adv_unlock_config";
    public static final String VOUCHER_LIST = "red_envelope_list";//红包列表
    public static final String IS_SIGN = "is_sign";//是否签到

    public static final String BOOK_TYPE = "book_type";//分类

    /**
     * Same text, activity_center, as ACTIVITY_LIST above, so both constants reach one path.
     */
    public static final String ACTIVITY_CENTER = "activity_center";//活动中心

    public static final String GET_SIGN_WATCH_REWARD = "get_sign_watch_reward";//领取看广告奖励

    /**
     * A two-segment path, reading_day/choose_book.
     */
    public static final String CHOOSE_BOOK = "reading_day/choose_book";

    public static final String WEEK_READ_POPUP = "week_read_popup";//七点阅读时长更新弹框

    public static final String SET_USER_LANGUAGE = "set_user_language";//设置用户选择语言

    public static final String SYSTEM_AVATAR = "system_avatar";//获取系统头像

    public static final String WEB_GET_LINK_ATTRIBUTION = "get_link_attribution";//上报点击链接

    /**
     * DONE_OPEN_APP sends app_homepage_task.
     */
    public static final String DONE_OPEN_APP = "app_homepage_task";//日常任务进app主页打开app任务

    public static final String GET_WATCH_TIMES = "get_watch_times";//获取签到免广问题

    /**
     * Like every value here, changing this one needs its callers recompiled.
     */
    public static final String GET_EXPERIMENT_CONFIG = "get_experiment_config";//获取实验标签
}
