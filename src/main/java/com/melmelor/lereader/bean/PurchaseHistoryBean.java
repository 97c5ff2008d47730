/*
 * Holds one chapter purchase record read by Gson and turns its two deductions into display text.
 * getCost is the only derived value: it joins the charged price and the red-envelope count, each
 * under a localized label.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.Utils;

public class PurchaseHistoryBean {

    @SerializedName(value = "id")
    private int id;

    /**
     * 书名
     */
    @SerializedName(value = "book_name")
    private String bookName;

    /**
     * 章节名
     */
    @SerializedName(value = "chaptername")
    private String chaptername;

    /**
     * 扣费金额
     */
    @SerializedName(value = "price")
    private int price;

    /**
     * 扣除红包数
     */
    @SerializedName("red_envelope")
    private int redEnvelope;

    /**
     * 购买时间
     */
    @SerializedName(value = "created_at")
    private String createdAt;

    public String getBookName() {
        return bookName;
    }

    public String getChaptername() {
        return chaptername;
    }

    /**
     * Builds up to two lines of the form "label: -amount", skipping any amount that is zero or
     * negative; the newline is added only when both lines exist. price 30 and redEnvelope 5 give
     * two lines ending in -30 and -5, and both at 0 give an empty string.
     */
    public String getCost() {
        StringBuffer cost = new StringBuffer();
        if (price > 0)
            cost.append(Utils.getApp().getString(2131951852) + ": -" + price);
        if (redEnvelope > 0) {
            if (cost.length() > 0)
                cost.append("\n");
            cost.append(Utils.getApp().getString(2131952712) + ": -" + redEnvelope);
        }
        return cost.toString();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getRedEnvelope() {
        return redEnvelope;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRedEnvelope(int redEnvelope) {
        this.redEnvelope = redEnvelope;
    }
}
