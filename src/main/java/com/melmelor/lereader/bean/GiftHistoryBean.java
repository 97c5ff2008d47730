/*
 * Holds one past gift record as Gson reads it: book name, creation time and gift picture kept as
 * the raw strings from the JSON, and the price as an int. Fields the JSON leaves out stay null or
 * 0.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class GiftHistoryBean {

    @SerializedName("book_name")
    private String bookName;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("gift_pic")
    private String giftPic;
    @SerializedName("price")
    private int price;

    public String getBookName() {
        return bookName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public int getPrice() {
        return price;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
