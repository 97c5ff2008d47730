/*
 * Holds shared string constants that name where a tracked action started, such as store banners
 * and books, shelf books, recommendation popups, the news center, search, local notifications and
 * deep links; as interface fields they are implicitly public, static and final.
 */
package com.melmelor.lereader.util.tracker;

public interface TrackerSourcePath {
    String MALL_BANNER = "mall_banner";//书城内banner
    String MALL_MODULE = "mall_book";//书城内图书
    String LIB_BOOK = "lib_book";//书架图书
    String BOOK_RECENT = "book_recent";//图书详情内的书籍
    String READ_QUIT_RECOMMEND = "quit_recommend";//阅读页退出推荐弹窗
    String READ_END_RECOMMEND = "end_recommend";//阅读页读完推荐弹窗
    String SIGN_RECOMMEND = "sign_recommend";//签到后推荐弹窗
    String WEB_LINK_ATTR = "web_link_attr"; //资讯中心内添加来源参数
    String NEWS_DIALOG = "news_dialog";//资讯中心内弹窗
    String NEWS_DIALOG_BOOK = "news_dialog_book";//弹窗内推荐书籍
    String SPLASH="splash"; //闪屏页面
    String SEARCH = "search";//查询搜索页面
    String URI_PARSE = "uri_parse";
    String LOCAL_NOTIFY = "local_notify";//本地推送
    String LIB_RECOMMEND = "lib_recommend";// 书架推荐书籍
    String DETAIL_RECOMMEND = "detail_recommend";// 详情页推荐书籍
    String DEEPLINK = "deeplink";
}
