package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A banner of the library and home screens. target names the screen a click opens
 * ("detail", "read", "web", ...), banner_type 1 opens a book and 2 a web page.
 */
public class BannerBean {

    @SerializedName("id")
    private int id;
    @SerializedName("img")
    private String img;
    @SerializedName("target")
    private String target;
    @SerializedName("banner_type")
    private int bannerType;
    @SerializedName("book_id")
    private int bookId;
    @SerializedName("chapter_id")
    private int chapterId;
    @SerializedName("url")
    private String url;

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTarget() {
        return target;
    }

    public int getBannerType() {
        return bannerType;
    }

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDetailTarget() {
        return "detail".equals(target);
    }

    public boolean isReadTarget() {
        return "read".equals(target);
    }
}
