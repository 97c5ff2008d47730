package com.melmelor.lereader.bean;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one gift option as Gson reads it, with an observable selection flag for data binding and a
 * text colour chosen from the price.
 */
public class GiftBean {
    /**
     * discountPrice and price are whole numbers exactly as in the JSON; no currency or unit is
     * applied here.
     */
    @SerializedName("discount_price")
    private int discountPrice;
    @SerializedName("gift_name")
    private String giftName;
    @SerializedName("gift_url")
    private String giftUrl;
    @SerializedName("id")
    private int id;
    @SerializedName("price")
    private int price;

    /**
     * Starts empty, holding null rather than false until a view or caller sets it.
     */
    public ObservableField<Boolean> isSelected=new ObservableField<>();

    public GiftBean() {
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Returns an opaque ARGB colour: a price of 0 gets 0xffff2242, and any other price, negative
     * included, gets 0xffb5b5b5.
     */
    public int getTextPriceColor(){
        if(price==0){
            return 0xffff2242;
        }else{
            return 0xffb5b5b5;
        }
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
