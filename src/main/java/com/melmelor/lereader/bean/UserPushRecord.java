/*
 * Gson-mapped unread summary with a last time, a last nav type, an overall not_read_num, and a
 * per-nav-type breakdown in navNotRead.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPushRecord {


    @SerializedName("last_time")
    public int lastTime;

    @SerializedName("nav_not_read")
    public List<NavNotReadBean> navNotRead;

    @SerializedName("last_nav_type")
    public int lastNavType;

    @SerializedName("not_read_num")
    public int notReadNum;

    /**
     * Pairs a nav_type value with its not_read_count.
     */
    public static class NavNotReadBean {

        @SerializedName("nav_type")
        public int navType;

        @SerializedName("not_read_count")
        public int notReadCount;
    }
}
