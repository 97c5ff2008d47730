/*
 * Holds a book name and an id from the JSON keys book_name and id. Through MultiItemEntity it
 * reports view type 5 to multi-type list adapters.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AssociateBook implements MultiItemEntity{
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("id")
    private int id;

    public String getBookName() {
        return bookName;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
