/*
 * Holds one book from search results, which Gson fills from the named JSON keys, with a getter and
 * setter for each field. It implements MultiItemEntity so that a multi-type adapter can place it
 * among other kinds of item, using the fixed type that getItemType reports.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchBookBean implements MultiItemEntity {

    @SerializedName("id")
    private int id;
    /**
     * The JSON key lastchapte is matched exactly as it is spelled here.
     */
    @SerializedName("lastchapte")
    private String lastchapte;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("author")
    private String author;
    @SerializedName("book_status")
    private int bookStatus;
    @SerializedName("description")
    private String description;
    @SerializedName("tags")
    private String tags;
    @SerializedName("book_url")
    private String bookUrl;

    /**
     * Every instance reports 4, the key a multi-item adapter maps to this row's layout. It must
     * stay distinct from the type of any other entity in the same list, such as the 9 that
     * SectionTitleBean reports.
     */
    @Override
    public int getItemType() {
        return 4;
    }

    public int getId() {
        return id;
    }

    public String getLastchapte() {
        return lastchapte;
    }

    public String getBookName() {
        return bookName;
    }

    public String getAuthor() {
        return author;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastchapte(String lastchapte) {
        this.lastchapte = lastchapte;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }
}
