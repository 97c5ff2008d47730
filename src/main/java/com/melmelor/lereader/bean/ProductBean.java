/*
 * Holds one purchasable item as Gson fills it from JSON: coin and bonus counts, prices and
 * subscription data, plus data-binding observables for selection, countdown time, display price
 * and currency that callers update in place. Its span getters format a resource string from the
 * item's numbers, search the result for a fragment formatted the same way, and style that run only
 * when it is found. The level field picks the divisor, label, template or color in several of
 * those builders. Equality and hashing use only the template id, gear id and goodId.
 */
package com.melmelor.lereader.bean;


import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.Utils;

/**
 * Instances come from Gson and are then changed through setters and through the public observable
 * fields, which callers may observe or replace directly.
 */
public class ProductBean {

    /**
     * 充值分档Id
     */
    @SerializedName("recharge_gear_id")
    private int reChargeGearId;

    /**
     * 充值分档模板Id
     */
    @SerializedName(value = "recharge_gear_template_id")
    private int reChargeGearTemplateId;

    /**
     * 排序
     */
    @SerializedName(value = "sort")
    private int sort;

    /**
     * 货币代码(USD, EUR)
     */
    public ObservableField<String> currencyCode = new ObservableField<>();

    /**
     * 商品id
     */
    @SerializedName("good_id")
    private String goodId;

    /**
     * 商品瑞币数量
     */
    @SerializedName(value = "good_coin")
    private int goodCoin;

    /**
     * 商品赠币数量
     */
    @SerializedName("good_giving")
    private int goodGiving;

    /**
     * 商品价格
     */
    @SerializedName(value = "good_price")
    private double goodPrice;

    /**
     * 美金商品价格
     */
    @SerializedName(value = "good_us_price")
    private double goodUsPrice;

    /**
     * 首充标识
     */
    @SerializedName("isFirst")
    private int isFirst;

    /**
     * 商品显示价格
     */
    public ObservableField<String> priceStr = new ObservableField<>();

    /**
     * 描述
     */
    @SerializedName("describe")
    private String describe;

    /**
     * 商品赠币金额
     */
    private String givingMoney;

    /**
     * 是否被选中
     */
    public ObservableBoolean isSelected = new ObservableBoolean();

    /**
     * 角标，大于 0 时 resourceId 返回赠送比例
     */
    @SerializedName("subscript")
    private int subScript;

    /**
     * 补充标签，为空时不显示
     */
    @SerializedName("supply")
    private String supply;

    /**
     * 倒计时
     */
    @SerializedName("time")
    public ObservableLong time = new ObservableLong(0);

    /**
     * 倒计时
     */
    @SerializedName("countdown")
    private int countdown;

    /**
     * 订阅等级 1：周 2：月
     */
    private int level;

    /**
     * 订阅到期时间
     */
    @SerializedName("deadline_date")
    private long deadlineDate;

    /**
     * 是否订阅
     */
    @SerializedName("is_sub")
    private boolean isSub;

    /**
     * 订阅商品每个循环赠送的metie
     */
    @SerializedName("sub_cycle_bonus")
    private int subCycleBonus;

    /**
     * 每日签到赠送的metie
     */
    @SerializedName("daily_bonus")
    private int dailyBonus;

    /**
     * 购买金币包需要的订单id
     */
    private String orderId;

    /**
     * 订阅周期已赠送的总 metie
     */
    @SerializedName("total_bonus")
    private int totalBonus;

    /**
     * 商品倒计时结束时间
     */
    @SerializedName("countdown_end")
    private long countdownEnd;

    /**
     * 首充（优惠）商品倒计时设置
     */
    @SerializedName("all_countdown")
    private int allCountdown;

    /**
     * 是否为充值弹窗商品
     */
    @SerializedName("is_top_up_popup")
    public boolean isTopUpPopup;

    /**
     * Resolves the resource through the application context from Utils.getApp(), so no Activity is
     * needed; getCheckInCoin uses it for the period label.
     */
    private String getString(int id) {
        return Utils.getApp().getResources().getString(id);
    }

    public int getAllCountdown() {
        return allCountdown;
    }

    /**
     * Builds the check-in bonus sentence from the cycle bonus, a period label and the per-day
     * share, then colors the first part by level and shrinks and greys the daily part.
     */
    public SpannableStringBuilder getCheckInCoin() {
        int toDayReward;
        String identify;
        // Per-day share uses integer division, so any remainder is dropped: level 1 with
        // subCycleBonus 100 gives 100 / 7 = 14. Level 2 divides by 30, and any other level,
        // including 0 and 4, divides by 90.
        if (level == 1) {
            toDayReward = subCycleBonus / 7;
        } else if (level == 2) {
            toDayReward = subCycleBonus / 30;
        } else {
            toDayReward = subCycleBonus / 90;
        }
        // The label uses the same three-way split as the divisor, so the period named in the text
        // matches the day count used.
        if (level == 1) {
            identify = getString(2131951987);
        } else if (level == 2) {
            identify = getString(2131951978);
        } else {
            identify = getString(2131951982);
        }
        // The full sentence and its two fragments come from separate templates with the same
        // arguments, so a fragment can be found only if the full template renders it word for
        // word.
        String allCoin = String.format(Utils.getApp().getString(2131952003), subCycleBonus, identify, toDayReward);
        String subText1 = Utils.getApp().getResources().getString(2131952004, subCycleBonus, identify);
        String subText2 = Utils.getApp().getResources().getString(2131952005, toDayReward);
        SpannableStringBuilder spannable = new SpannableStringBuilder(allCoin);
        // indexOf gives the first match or -1; if the wording no longer contains the fragment, the
        // sentence is returned without that style instead of failing.
        int firstIndex = allCoin.indexOf(subText1);
        if (-1 != firstIndex) {
            ForegroundColorSpan span;
            if (level == 1) {
                span = new ForegroundColorSpan(0xFFFF8A00);
            } else if (level == 2) {
                span = new ForegroundColorSpan(0xFFFF498B);
            } else {
                span = new ForegroundColorSpan(0xFFA86DF2);
            }
            // INCLUSIVE_INCLUSIVE lets the color grow over text later inserted at either edge,
            // while the daily part's EXCLUSIVE_EXCLUSIVE spans keep fixed bounds.
            spannable.setSpan(span, firstIndex, firstIndex + subText1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        int secondIndex = allCoin.indexOf(subText2);
        if (-1 != secondIndex) {
            // AbsoluteSizeSpan built with one int takes pixels, hence the dp2px conversion of
            // 12dp.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.dp2px(12.0f));
            spannable.setSpan(span, secondIndex, secondIndex + subText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF9D9D9D);
            spannable.setSpan(colorSpan, secondIndex, secondIndex + subText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Formats goodCoin and goodGiving and colors the fragment with the same level colors as
     * getCheckInCoin. An item whose level was never set holds 0 and takes the last color branch.
     */
    public SpannableStringBuilder getCommonCoin() {
        String allCoin = Utils.getApp().getResources().getString(2131952006, goodCoin, goodGiving);
        String subText = Utils.getApp().getResources().getString(2131952007, goodCoin, goodGiving);
        SpannableStringBuilder spannable = new SpannableStringBuilder(allCoin);
        int index = allCoin.indexOf(subText);
        if (-1 != index) {
            ForegroundColorSpan span;
            if (level == 1) {
                span = new ForegroundColorSpan(0xFFFF8A00);
            } else if (level == 2) {
                span = new ForegroundColorSpan(0xFFFF498B);
            } else {
                span = new ForegroundColorSpan(0xFFA86DF2);
            }
            spannable.setSpan(span, index, index + subText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }

    /**
     * Widens the int countdown to long, the same type getCountdownEnd returns.
     */
    public long getCountdown() {
        return countdown;
    }

    public long getCountdownEnd() {
        return countdownEnd;
    }

    public int getDailyBonus() {
        return dailyBonus;
    }

    public long getDeadlineDate() {
        return deadlineDate;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGivingMoney() {
        return givingMoney;
    }

    public int getGoodCoin() {
        return goodCoin;
    }

    public int getGoodGiving() {
        return goodGiving;
    }

    public String getGoodId() {
        return goodId;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public double getGoodUsPrice() {
        return goodUsPrice;
    }

    public int getIsFirst() {
        return isFirst;
    }

    /**
     * Returns the held ObservableBoolean itself, so calling set on it notifies observers.
     * setIsSelected swaps the instance, and observers attached to the old one then see no further
     * changes.
     */
    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    /**
     * Level 1 and level 2 have their own branches in getCheckInCoin, getCommonCoin and both price
     * builders. Level 4 joins level 2 only in the two price builders. Every other value falls to
     * the final branch.
     */
    public int getLevel() {
        return level;
    }

    /**
     * Finds the bonus by its plain decimal text: with subCycleBonus 300 it searches for "300" and
     * bolds the first occurrence. If the template prints the number another way, indexOf gives -1
     * and nothing is bolded.
     */
    public SpannableStringBuilder getMonthCheckInCoin() {
        String allCoin = Utils.getApp().getResources().getString(2131951964, subCycleBonus);
        String subText = String.valueOf(subCycleBonus);
        SpannableStringBuilder spannable = new SpannableStringBuilder(allCoin);
        int index = allCoin.indexOf(subText);
        if (-1 != index) {
            StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
            spannable.setSpan(span, index, index + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Same search-and-style steps as getCommonCoin, but with its own template pair, and it bolds
     * instead of using a level color.
     */
    public SpannableStringBuilder getMonthCommonCoin() {
        String allCoin = Utils.getApp().getResources().getString(2131951966, goodCoin, goodGiving);
        String subText = Utils.getApp().getResources().getString(2131951967, goodCoin, goodGiving);
        SpannableStringBuilder spannable = new SpannableStringBuilder(allCoin);
        int index = allCoin.indexOf(subText);
        if (-1 != index) {
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(span, index, index + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getReChargeGearId() {
        return reChargeGearId;
    }

    public int getReChargeGearTemplateId() {
        return reChargeGearTemplateId;
    }

    /**
     * Turns supply into a View visibility constant: null or empty gives GONE, and any other text,
     * including blanks, gives VISIBLE.
     */
    public int getShowSupply() {
        return null == supply || supply.equals("") ? View.GONE : View.VISIBLE;
    }

    public int getSort() {
        return sort;
    }

    public int getSubCycleBonus() {
        return subCycleBonus;
    }

    public int getSubScript() {
        return subScript;
    }

    /**
     * Scales deadlineDate by 1000 before formatting, then bolds the formatted date inside the
     * sentence. A deadline of 0 is still formatted, not treated as absent.
     */
    public SpannableStringBuilder getSubscriptionExpireDate() {
        String expireTime = TimeUtils.getFormatExpireTime(deadlineDate * 1000);
        String allCoin = Utils.getApp().getResources().getString(2131952008, expireTime);
        SpannableStringBuilder spannable = new SpannableStringBuilder(allCoin);
        int index = allCoin.indexOf(expireTime);
        if (-1 != index) {
            StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
            spannable.setSpan(span, index, index + expireTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Fills a level-specific template with the two prices and bolds them as one run. A null price
     * is shown as "-".
     */
    public SpannableStringBuilder getSubscriptionPrice(String checkInPrice, String userPrice) {
        checkInPrice = null == checkInPrice ? "-" : checkInPrice;
        userPrice = null == userPrice ? "-" : userPrice;
        // The bold target is both prices joined by one space, so it is found only when the
        // template prints them side by side: "$0.99" and "$4.99" give the target "$0.99 $4.99".
        String thenPayPrice = checkInPrice + " " + userPrice;
        String allCoin;
        // Level 1 has its own template, levels 2 and 4 share one, and all others use the third.
        if (level == 1) {
            allCoin = Utils.getApp().getResources().getString(2131951988, checkInPrice, userPrice);
        } else if (level == 2 || level == 4) {
            allCoin = Utils.getApp().getResources().getString(2131951979, checkInPrice, userPrice);
        } else {
            allCoin = Utils.getApp().getResources().getString(2131951983, checkInPrice, userPrice);
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(allCoin);
        int index = allCoin.indexOf(thenPayPrice);
        if (-1 != index) {
            StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
            spannable.setSpan(span, index, index + thenPayPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Builds the same text and bold run as getSubscriptionPrice. It also sets everything after
     * that run, up to the end, to 13dp and to style 0, which is Typeface.NORMAL.
     */
    public SpannableStringBuilder getVipSubscriptionPrice(String checkInPrice, String userPrice) {
        checkInPrice = null == checkInPrice ? "-" : checkInPrice;
        userPrice = null == userPrice ? "-" : userPrice;
        String thenPayPrice = checkInPrice + " " + userPrice;
        String allCoin;
        if (level == 1) {
            allCoin = Utils.getApp().getResources().getString(2131951988, checkInPrice, userPrice);
        } else if (level == 2 || level == 4) {
            allCoin = Utils.getApp().getResources().getString(2131951979, checkInPrice, userPrice);
        } else {
            allCoin = Utils.getApp().getResources().getString(2131951983, checkInPrice, userPrice);
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(allCoin);
        int index = allCoin.indexOf(thenPayPrice);
        if (-1 != index) {
            StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
            spannable.setSpan(span, index, index + thenPayPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The tail spans start where the bold run ends, so they are set only when the price
            // run was found.
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(SizeUtils.dp2px(13.0f));
            spannable.setSpan(span1, index + thenPayPrice.length(), allCoin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            StyleSpan span2 = new StyleSpan(0);
            spannable.setSpan(span2, index + thenPayPrice.length(), allCoin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public String getSupply() {
        return supply;
    }

    public ObservableLong getTime() {
        return time;
    }

    public int getTotalBonus() {
        return totalBonus;
    }


    /**
     * Gives the bonus as a truncated whole percentage of the base coins: goodGiving 150 with
     * goodCoin 1000 gives 15. Top-up popup items, and items without positive coin and bonus
     * counts, give 0.
     */
    public int discountRoute() {
        if (isTopUpPopup) {//充值弹窗商品不显示赠送比例
            return 0;
        }
        if (goodGiving > 0 && goodCoin > 0) {
            return (int) ((double) goodGiving / goodCoin * 100);
        }
        return 0;
    }

    /**
     * Uses the same truncated percentage as discountRoute but checks only subScript > 0, not
     * isTopUpPopup: subScript 1, goodGiving 200 and goodCoin 1000 give 20.
     */
    public int resourceId() {
        if (subScript > 0) {
            return (int) ((double) goodGiving / goodCoin * 100);
        }
        return 0;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setAllCountdown(int allCountdown) {
        this.allCountdown = allCountdown;
    }

    public void setCountdownEnd(long countdownEnd) {
        this.countdownEnd = countdownEnd;
    }

    public void setDailyBonus(int dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    public void setDeadlineDate(long deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setGivingMoney(String givingMoney) {
        this.givingMoney = givingMoney;
    }

    public void setGoodCoin(int goodCoin) {
        this.goodCoin = goodCoin;
    }

    public void setGoodGiving(int goodGiving) {
        this.goodGiving = goodGiving;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodPrice(double goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGoodUsPrice(double goodUsPrice) {
        this.goodUsPrice = goodUsPrice;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setIsSelected(ObservableBoolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsTopUpPopup(boolean topUpPopup) {
        isTopUpPopup = topUpPopup;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReChargeGearId(int reChargeGearId) {
        this.reChargeGearId = reChargeGearId;
    }

    public void setReChargeGearTemplateId(int reChargeGearTemplateId) {
        this.reChargeGearTemplateId = reChargeGearTemplateId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public void setSubCycleBonus(int subCycleBonus) {
        this.subCycleBonus = subCycleBonus;
    }

    public void setSubScript(int subScript) {
        this.subScript = subScript;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    /**
     * Replaces the whole ObservableLong, so observers registered on the earlier instance no longer
     * see updates.
     */
    public void setTime(ObservableLong time) {
        this.time = time;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }


    /**
     * Equal when template id, gear id and goodId all match, and TextUtils.equals treats two null
     * goodIds as equal. Price, selection and countdown are ignored, so a refreshed copy of the
     * same item equals the old one.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean isEqual = false;
        if (obj instanceof ProductBean) {
            ProductBean bean = (ProductBean) obj;
            if (bean.reChargeGearTemplateId == reChargeGearTemplateId) {
                isEqual = bean.reChargeGearId == reChargeGearId && TextUtils.equals(bean.goodId, goodId);
            }
        }
        return isEqual;
    }

    /**
     * Mixes the same three fields as equals with the usual 31 multiplier, so equal beans get equal
     * hashes. A null goodId adds 0.
     */
    @Override
    public int hashCode() {
        int result = reChargeGearTemplateId;
        result = 31 * result + reChargeGearId;
        result = 31 * result + (goodId == null ? 0 : goodId.hashCode());
        return result;
    }
}
