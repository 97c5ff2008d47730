/*
 * Decodes the coin and voucher amounts spent on a chapter purchase, mapping consume_coin and
 * consume_voucher to the same names ChapterContenBean uses for those keys.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class ChapterBuyResultBean  {

    @SerializedName("consume_coin")
    private int costPrice;
    @SerializedName("consume_voucher")
    private int costVoucher;

    public int getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(int costPrice) {
        this.costPrice = costPrice;
    }

    public int getCostVoucher() {
        return costVoucher;
    }

    public void setCostVoucher(int costVoucher) {
        this.costVoucher = costVoucher;
    }
}
