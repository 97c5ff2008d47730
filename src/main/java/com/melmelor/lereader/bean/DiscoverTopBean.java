/*
 * Top-of-list book entry parsed by Gson, holding an id, shelf flag, word count, description, name,
 * author and book url, and exposed as a multi-item row. Only isBookShelf has a setter, so it is
 * the one parsed value that can change afterwards.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DiscoverTopBean implements MultiItemEntity {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "isBookShelf")
    private int isBookShelf;
    @SerializedName(value = "words")
    private int words;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "book_name")
    private String bookName;
    @SerializedName(value = "author")
    private String author;
    @SerializedName(value = "book_url")
    private String bookUrl;

    public int itemType;

    /**
     * Starts holding null, and nothing in this class sets it.
     */
    public ObservableField<Integer> observableStatus = new ObservableField<>();

    @Override
    public int getItemType() {
        // Falls back to row type 6 when itemType is 0 or below, unlike DiscoverBean, which falls
        // back to 1.
        return itemType > 0 ? itemType : 6;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getWords() {
        return words;
    }

    public int getIsBookShelf() {
        return isBookShelf;
    }

    public void setIsBookShelf(int isBookShelf) {
        this.isBookShelf = isBookShelf;
    }
}
