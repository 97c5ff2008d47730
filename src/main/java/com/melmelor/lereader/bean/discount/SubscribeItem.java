/*
 * Describes one purchasable subscription option. Its annotated fields take the JSON keys for
 * discount, duration in days, coins, good id, price, grade and remarks. currencyCode, orderId and
 * priceStr have no key and are set through setters. getCostPerDay and getPriceSpannable both
 * depend on priceStr and currencyCode and return empty output until both are set. The two public
 * ObservableBoolean fields let bound views follow the selection flag and the isRec flag.
 */
package com.melmelor.lereader.bean.discount;

import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.SpanUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.Utils;

/**
 * @Description: 订阅列表item
 */
public class SubscribeItem {

    @SerializedName("discount")
    private int discount;
    /* 折扣 */

    @SerializedName("discount_time")
    private int discountTime;
    /* 天数 */

    @SerializedName("good_coin")
    private int goodCoin;
    /* 获取多少金币 */

    @SerializedName("good_id")
    private String goodId;
    /* 商品id */

    @SerializedName("good_price")
    private int goodPrice;
    /* 商品价格 */

    @SerializedName("grade_type")
    private int gradeType;
    /* 等级 */

    @SerializedName("remarks")
    private String remarks;
    /* 备注 */

    private String currencyCode;
    private String orderId;
    private String priceStr;
    /**
     * Initialized at declaration, so an instance made through the default constructor starts with
     * both flags false. They are public and observable so a binding layout can react when they are
     * set.
     */
    public ObservableBoolean isSelected = new ObservableBoolean();
    public ObservableBoolean isRec = new ObservableBoolean();


    /**
     * Parses priceStr as a float, divides it by discountTime, formats the result to two decimals
     * and adds a resource suffix after it. For example, priceStr "29.99", discountTime 30 and
     * currency code "USD" give 0.9997, shown as "USD 1.00" plus the suffix. The rounding comes
     * from %.2f, and String.format uses the default locale, so the decimal separator can differ
     * between devices.
     */
    public String getCostPerDay() {
        // If either priceStr or currencyCode is null or empty, the method returns an empty string
        // instead of a partial label.
        if (StringUtils.isEmpty(priceStr) || StringUtils.isEmpty(currencyCode)) {
            return "";
        }
        // A non-numeric priceStr throws NumberFormatException, which is logged and then falls
        // through to the empty return below. A discountTime of 0 does not throw, because float
        // division yields Infinity, or NaN when the price is 0.
        try {
            float price = Float.parseFloat(priceStr);
            return currencyCode + " " +String.format("%.2f",
                            price / discountTime * 100.0F / 100.0F)
                    + Utils.getApp().getString(2131951851);
        } catch (Exception e) {
            LogUtil.getInstance().logRuntimeError(e);
        }
        return "";
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDiscountTime() {
        return discountTime;
    }

    public int getGoodCoin() {
        return goodCoin;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getGoodPrice() {
        return goodPrice;
    }

    public int getGradeType() {
        return gradeType;
    }


    public String getOrderId() {
        return orderId;
    }

    /**
     * 提供spannable给各处价格使用
     */
    public SpannableStringBuilder getPriceSpannable(int textSize){
        // When a price is present, the price text is drawn at the requested dp size and the
        // currency code at half that size. Integer division applies, so textSize 15 gives 7 for
        // the code. If either part is missing, the empty builder is returned as is.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        if (StringUtils.isEmpty(priceStr) || StringUtils.isEmpty(currencyCode)) {
            return spannableStringBuilder;
        }
       return SpanUtils.with(null).append(priceStr + " ").setFontSize(SizeUtils.dp2px(textSize))
                         .append(currencyCode).setFontSize(SizeUtils.dp2px(textSize / 2))
                         .create();
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscountTime(int discountTime) {
        this.discountTime = discountTime;
    }

    public void setGoodCoin(int goodCoin) {
        this.goodCoin = goodCoin;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodPrice(int goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
