package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of get_link_attribution.
 */
public class WebAttributionBean {
    @SerializedName("link_id")
    public String linkId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("new_install")
    public int newInstall;
    /** Book and chapter the link leads to; MainViewModel opens the reader there. */
    @SerializedName("book_id")
    public int bookId;
    @SerializedName("chapter_id")
    public int chapterId;
}
