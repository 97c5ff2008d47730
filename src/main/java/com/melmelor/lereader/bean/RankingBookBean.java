/*
 * Holds one book row of a ranking list as Gson maps it from JSON into public fields. It is
 * Serializable, so the whole entry can be written with standard Java serialization.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankingBookBean implements Serializable {

    /**
     * Constant tags for a rank change: new entry, up, down or unchanged. This class only declares
     * them.
     */
    public static final String RANK_NEW = "new";
    public static final String RANK_UP = "up";
    public static final String RANK_DOWN = "down";
    public static final String RANK_NO_CHANGE = "no_change";

    @SerializedName("author")
    public String author;

    @SerializedName("book_id")
    public int bookId;

    @SerializedName("book_status")
    public int bookStatus;

    @SerializedName("book_type")
    public String bookType;

    @SerializedName("description")
    public String description;

    @SerializedName("sort")
    public int sort;

    @SerializedName("last_sort")
    public int lastSort;

    @SerializedName("change_rank")
    public int changeRank;

    @SerializedName("rank_date")
    public String rankDate;

    @SerializedName("rank_info")
    public String rankInfo;

    @SerializedName("book_name")
    public String bookName;

    @SerializedName("book_url")
    public String bookUrl;
}
