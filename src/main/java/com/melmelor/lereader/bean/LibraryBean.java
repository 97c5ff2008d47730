/*
 * Holds one bookshelf entry that Gson fills from JSON through the @SerializedName keys, alongside
 * data-binding fields for UI state. getItemType hands layoutType to the multi-type list adapter,
 * so each entry can pick its own row layout. compareTo sorts entries by lastReadTime, newest
 * first, so a sorted shelf shows the most recently read book at the top.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LibraryBean implements Comparable<LibraryBean>, MultiItemEntity {
    @SerializedName("author")
    private String author;
    @SerializedName("book_id")
    private int bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_status")
    private int bookStatus;
    @SerializedName("book_url")
    private String bookUrl;
    @SerializedName("boutique_recommend")
    private int boutiqueRecommend;
    @SerializedName("chapte_id")
    private int chapteId;
    @SerializedName("chapte_num")
    private int chapteNum;
    @SerializedName("chaptername")
    private String chaptername;
    /**
     * Filled from the JSON key "free_expire_time", even though the field and its getter and setter
     * use the name freeReadTime.
     */
    @SerializedName("free_expire_time")
    private long freeReadTime;
    @SerializedName("id")
    private int id;
    /**
     * Public and mapped from the JSON key "isMtl", so it can be read directly or through getIsAI.
     */
    @SerializedName("isMtl")
    public int isAI;

    @SerializedName("is_read")
    private int isRead;
    @SerializedName("is_recommend")
    private int isRecommend;
    @SerializedName("last_read_time")
    private int lastReadTime;
    @SerializedName("lastUpdate")
    private long lastUpdate;
    @SerializedName("subscript_type")
    public SubscriptType mSubscriptType;
    @SerializedName("sort_id")
    private int sortId;

    /**
     * Starts at 0. Views bound to it refresh when set() is called, which plain fields would not
     * do.
     */
    public ObservableLong remainFreeTime = new ObservableLong(0);

    /**
     * Defaults to 1 and is returned as the adapter view type, so changing it changes which layout
     * the row uses.
     */
    public int layoutType = 1;

    @Expose
    public boolean isUpdate;
    /**
     * Wrapped in ObservableField so a bound checkbox or highlight updates as soon as the value is
     * set.
     */
    public ObservableField<Integer> checked = new ObservableField<>(0);// 是否选中

    public String getAuthor() {
        return author;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public int getBoutiqueRecommend() {
        return boutiqueRecommend;
    }

    public int getChapteId() {
        return chapteId;
    }

    public int getChapteNum() {
        return chapteNum;
    }

    public String getChaptername() {
        return chaptername;
    }

    public long getFreeReadTime() {
        return freeReadTime;
    }

    public int getId() {
        return id;
    }

    public int getIsAI() {
        return isAI;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    @Override
    public int getItemType() {
        return layoutType;
    }

    public int getLastReadTime() {
        return lastReadTime;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public int getSortId() {
        return sortId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public void setBoutiqueRecommend(int boutiqueRecommend) {
        this.boutiqueRecommend = boutiqueRecommend;
    }

    public void setChapteId(int chapteId) {
        this.chapteId = chapteId;
    }

    public void setChapteNum(int chapteNum) {
        this.chapteNum = chapteNum;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public void setFreeReadTime(long freeReadTime) {
        this.freeReadTime = freeReadTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAI(int isAI) {
        this.isAI = isAI;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLastReadTime(int lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    /**
     * The int argument is widened into the long field.
     */
    public void setLastUpdate(int lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    /**
     * Reverses the usual order, so the entry with the larger lastReadTime sorts first: with
     * this=100 and o=200 the result is 200-100=100, which is positive, so o comes before this.
     */
    @Override
    public int compareTo(LibraryBean o) {
        return o.getLastReadTime() - getLastReadTime();
    }
}
