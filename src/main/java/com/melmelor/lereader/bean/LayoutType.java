/*
 * Collects int constants for item and layout types across several screens. Values repeat between
 * groups, for example 1 serves the home list, fan rank, shelf book, cover notification and first
 * welfare item, so a value only means something within its own group.
 */
package com.melmelor.lereader.bean;

public class LayoutType {
    /*****首页章节区域布局类型******/
    public static final int LAYOUT_BOOK_LIST = 1;
    public static final int LAYOUT_BOOK_GRID = 2;
    public static final int LAYOUT_BOOK_SCROLL = 3;
    public static final int LAYOUT_BOOK_LIST2 = 4;
    public static final int LAYOUT_BANNER = 5;

    //折扣区布局
    public static final int LAYOUT_BOOK_DISCOUNT_GRID = 10;
    public static final int LAYOUT_BOOK_DISCOUNT_SCROLL = 11;
    public static final int LAYOUT_BOOK_DISCOUNT_LIST2 = 12;

    public static final int LAYOUT_FAN_RANK = 1;

    /*****赠送打赏历史布局类型******/
    public static final int LAYOUT_REWARD_HISTORY = 2;

    /*****书架布局类型*****/
    public static final int LAYOUT_LIB_BOOK = 1;
    public static final int LAYOUT_LIB_ADD = 2;
    public static final int LAYOUT_LIB_AD = 3;

    /*****搜索界面布局类型*****/
    public static final int LAYOUT_SEARCH_BOOK = 4;
    public static final int LAYOUT_SEARCH_ASSOCIATE = 5;

    /**
     * 6, 7 and 9 follow on from the search values 4 and 5; no constant here uses 8.
     */
    public static final int LAYOUT_TOP_COVER = 6;
    public static final int LAYOUT_LEFT_COVER = 7;

    public static final int LAYOUT_SECTION_TITLE = 9;


    /*****推送消息布局类型*****/
    public static final int NOTIFICATION_COVER = 1;
    public static final int NOTIFICATION_TEXT = 2;
    public static final int NOTIFICATION_RIGHT_COVER = 3;

    public static final int MRSSAGE_FEED_BACK = 4;
    public static final int MRSSAGE_COMMENT_LIKED = 5;
    public static final int MRSSAGE_COMMENT_REPLAED = 6;

    public static final int LAYOUT_WELFARE_FIRST_ITEM = 1;

    public static final int LAYOUT_WELFARE_LAST_ITEM = 2;

    public static final int LAYOUT_WELFARE_ITEM = 3;

    public static final int LAYOUT_WELFARE_AD_ITEM = 4;

}
