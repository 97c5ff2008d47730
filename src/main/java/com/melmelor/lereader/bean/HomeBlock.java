/*
 * Describes one home-page section as Gson reads it: id, title, layout style, how many items the
 * first page shows, a discount flag with its end timestamp, and the banner and book lists.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBlock {
    @SerializedName("id")
    int id;
    /**
     * The JSON key "name" fills title, and "first_page_limit" fills size below.
     */
    @SerializedName("name")
    String title;
    @SerializedName("style")
    int style;
    @SerializedName("first_page_limit")
    int size;
    @SerializedName("is_discount")
    int discount;
    @SerializedName("discount_end_timestamp")
    long discountEndTimestamp;
    /**
     * Has no setter; the field is package-private, so apart from Gson only classes in this package
     * can assign it. Both lists stay null when the JSON omits them.
     */
    @SerializedName("recommend_banner")
    List<BannerBean> mBanners;
    @SerializedName("recommend")
    List<DiscoverBean> mBooks;

    public List<BannerBean> getBanners() {
        return mBanners;
    }

    public List<DiscoverBean> getBooks() {
        return mBooks;
    }

    public int getDiscount() {
        return discount;
    }

    public long getDiscountEndTimestamp() {
        return discountEndTimestamp;
    }

    public int getId() {
        return id;
    }

    public int getSize() {
        return size;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the whole list reference, so the block then shares the caller's list.
     */
    public void setBooks(List<DiscoverBean> books) {
        this.mBooks = books;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscountEndTimestamp(long discountEndTimestamp) {
        this.discountEndTimestamp = discountEndTimestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
