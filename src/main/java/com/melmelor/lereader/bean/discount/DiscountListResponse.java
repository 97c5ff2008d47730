/*
 * Models the discount-offer response. The @SerializedName keys map the JSON onto the fields,
 * including the AnalogData entries and the SubscribeItem list. Apart from plain accessors, three
 * methods turn fields into display text. getDeadlineTimeStr formats deadlineTime, which holds
 * seconds, as a date. getTitle and getSubTitle both switch on whether deadlineTime is zero, and
 * only the non-zero subtitle reads economizePrice. Every piece of text in the two builders is a
 * string resource fetched through Utils.getApp().
 */
package com.melmelor.lereader.bean.discount;

import android.text.SpannableStringBuilder;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.SpanUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.Utils;

import java.util.List;

/**
 * @Description: 优惠活动列表
 */
public class DiscountListResponse {

    @SerializedName("AnalogData")
    private List<AnalogDataItem> analogData;
    /* 虚拟用户订阅信息 */

    @SerializedName("deadlineDate")
    private String deadlineDate;
    /* 截止日期 */

    @SerializedName("deadlineTime")
    private long deadlineTime;
    /* 截止时间（秒） */

    @SerializedName("economizeMoney")
    private float economizeMoney;
    /* 节省金额 */

    @SerializedName("economizePrice")
    private int economizePrice;
    /* 节省价格 */

    @SerializedName("list")
    private List<SubscribeItem> list;
    /* 列表 */

    public List<AnalogDataItem> getAnalogData() {
        return analogData;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    /**
     * TimeUtils.millis2String takes milliseconds, so the seconds value is multiplied by 1000
     * first; for example, 1700000000 becomes 1700000000000. Because deadlineTime is a long, the
     * product is computed in long arithmetic and does not overflow for realistic second counts.
     * The pattern gives month/day/year order.
     */
    public String getDeadlineTimeStr() {
        return TimeUtils.millis2String(deadlineTime * 1000,"MM/dd/yyyy");
    }

    public float getEconomizeMoney() {
        return economizeMoney;
    }

    public int getEconomizePrice() {
        return economizePrice;
    }

    public List<SubscribeItem> getList() {
        return list;
    }

    public void setAnalogData(List<AnalogDataItem> analogData) {
        this.analogData = analogData;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setEconomizeMoney(float economizeMoney) {
        this.economizeMoney = economizeMoney;
    }

    public void setEconomizePrice(int economizePrice) {
        this.economizePrice = economizePrice;
    }

    public void setList(List<SubscribeItem> list) {
        this.list = list;
    }


    /**
     * The choice rests only on deadlineTime: exactly 0 gives two appended resource strings, and
     * any other value gives a single one. In SpanUtils each setForegroundColor styles the append
     * just before it, so the two parts of the zero case carry different colors.
     */
    public SpannableStringBuilder getTitle() {
        return deadlineTime == 0 ? SpanUtils.with(null)
                .append(Utils.getApp().getString(2131951859))
                .setForegroundColor(0xFF333333)
                .append(Utils.getApp().getString(2131951860))
                .setForegroundColor(0xFFCB8457)
                .create() : SpanUtils.with(null)
                .append(Utils.getApp().getString(2131951861))
                .setForegroundColor(0xFF333333)
                .create();
    }

    /**
     * The zero test matches getTitle's. Zero gives three resource strings, with the middle one
     * colored differently from the other two. Otherwise economizePrice plus a space is drawn at
     * dp2px(24), followed by a resource string at dp2px(12). Each size and color applies to the
     * append just before it; for example, economizePrice 30 renders as a large "30 " followed by
     * the smaller suffix.
     */
    public SpannableStringBuilder getSubTitle() {
        return deadlineTime == 0 ? SpanUtils.with(null)
                .append(Utils.getApp().getString(2131951853))
                .setForegroundColor(0xFF333333)
                .append(Utils.getApp().getString(2131951854))
                .setForegroundColor(0xFFF4261B)
                .append(Utils.getApp().getString(2131951855))
                .setForegroundColor(0xFF333333)
                .create() : SpanUtils.with(null)
                .append(economizePrice + " ").setFontSize(SizeUtils.dp2px(24))
                .setForegroundColor(0xFFCB8457)
                .append( Utils.getApp().getString(2131951852))
                .setFontSize( SizeUtils.dp2px(12))
                .setForegroundColor(0xFF956446)
                .create();
    }
}
