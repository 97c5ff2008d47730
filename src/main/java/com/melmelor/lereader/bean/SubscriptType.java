/*
 * Maps the style_code and discount_ratio JSON keys onto two public int fields.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class SubscriptType {
    @SerializedName("style_code")
    public int code;
    //折扣比率
    @SerializedName("discount_ratio")
    public int ratio;

}
