/*
 * Holds a check-in response as Gson maps it: the list of sign items, the sign state, a balance,
 * streak and total counters, the last book read and a promotion gear, with nested types for the
 * last two. Several fields are data-binding observables (ObservableInt, ObservableField), so views
 * bound to them refresh when their values change. The other fields are plain and read through
 * getters and setters. Nothing here is checked or derived, so any value the JSON lacks keeps its
 * Java default or initializer until a setter supplies one.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinBean {

    /**
     * Stays null when the response has no sign array, so code that iterates getSign must handle
     * null.
     */
    @SerializedName(value = "sign")
    public List<SignItem> sign;
    /**
     * Created eagerly so a binding can read and observe it even before any data arrives.
     */
    @SerializedName(value = "is_sign")
    public ObservableInt isSign = new ObservableInt();

    /**
     * Neither this nor priceStr carries a SerializedName; each starts as an empty ObservableField
     * whose get() returns null until a value is set.
     */
    public ObservableField<String> currencyCode = new ObservableField<>();
    public ObservableField<String> priceStr = new ObservableField<>();
    /**
     * Plain boolean, so a missing is_watch_ad reads as false.
     */
    @SerializedName(value = "is_watch_ad")
    public boolean isWatchAd;

    @SerializedName(value = "balance")
    public int balance;

    /**
     * Unlike isSign, this and sumSignBalance start null, so their getters return null unless the
     * parsed data or a setter fills them.
     */
    @SerializedName(value = "continuity_num")
    private ObservableInt continuityNum;

    @SerializedName(value = "sum_sign_balance")
    private ObservableInt sumSignBalance;

    /**
     * Has no SerializedName, so under Gson's default naming the JSON key must match the field name
     * last_read_book exactly; the same holds for sales_promotion_gear.
     */
    private LastReadBook last_read_book;

    private SalesPromotionGear sales_promotion_gear;

    /**
     * Book and chapter ids of the last read position; both read as 0 when the JSON lacks them.
     */
    public static class LastReadBook {
        @SerializedName("book_id")
        private int book_id;
        @SerializedName("chapter_id")
        private int chapter_id;

        public int getBookId() {
            return book_id;
        }

        public int getChapterId() {
            return chapter_id;
        }

        public void setBookId(int book_id) {
            this.book_id = book_id;
        }

        public void setChapterId(int chapter_id) {
            this.chapter_id = chapter_id;
        }
    }

    /**
     * Plain holder for one promotional recharge offer. No field carries a SerializedName, so under
     * Gson's default naming the snake_case field names double as the JSON keys. The getters and
     * setters only copy values, with no checks.
     */
    public static class SalesPromotionGear {

        private int recharge_gear_template_id;
        private int is_show_countdown;
        private int level;
        private int daily_bonus;
        private int good_price;
        private int recharge_gear_id;
        private String good_id;
        private int good_us_price;
        private int good_coin;
        private int good_giving;
        private String desc;
        private int subscript;
        private String supply;
        private int sort;
        private int sub_offer_price;
        private int register_hour_lt;

        public int getDaily_bonus() {
            return daily_bonus;
        }

        public String getDesc() {
            return desc;
        }

        public int getGood_coin() {
            return good_coin;
        }

        public int getGood_giving() {
            return good_giving;
        }

        public String getGood_id() {
            return good_id;
        }

        public int getGood_price() {
            return good_price;
        }

        public int getGood_us_price() {
            return good_us_price;
        }

        public int getIs_show_countdown() {
            return is_show_countdown;
        }

        public int getLevel() {
            return level;
        }

        public int getRecharge_gear_id() {
            return recharge_gear_id;
        }

        public int getRecharge_gear_template_id() {
            return recharge_gear_template_id;
        }

        public int getRegister_hour_lt() {
            return register_hour_lt;
        }

        public int getSort() {
            return sort;
        }

        public int getSub_offer_price() {
            return sub_offer_price;
        }

        public int getSubscript() {
            return subscript;
        }

        public String getSupply() {
            return supply;
        }

        public void setDaily_bonus(int daily_bonus) {
            this.daily_bonus = daily_bonus;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGood_coin(int good_coin) {
            this.good_coin = good_coin;
        }

        public void setGood_giving(int good_giving) {
            this.good_giving = good_giving;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public void setGood_price(int good_price) {
            this.good_price = good_price;
        }

        public void setGood_us_price(int good_us_price) {
            this.good_us_price = good_us_price;
        }

        public void setIs_show_countdown(int is_show_countdown) {
            this.is_show_countdown = is_show_countdown;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setRecharge_gear_id(int recharge_gear_id) {
            this.recharge_gear_id = recharge_gear_id;
        }

        public void setRecharge_gear_template_id(int recharge_gear_template_id) {
            this.recharge_gear_template_id = recharge_gear_template_id;
        }

        public void setRegister_hour_lt(int register_hour_lt) {
            this.register_hour_lt = register_hour_lt;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSub_offer_price(int sub_offer_price) {
            this.sub_offer_price = sub_offer_price;
        }

        public void setSubscript(int subscript) {
            this.subscript = subscript;
        }

        public void setSupply(String supply) {
            this.supply = supply;
        }
    }

    public int getBalance() {
        return balance;
    }

    public ObservableInt getContinuityNum() {
        return continuityNum;
    }

    public LastReadBook getLast_read_book() {
        return last_read_book;
    }

    public SalesPromotionGear getSales_promotion_gear() {
        return sales_promotion_gear;
    }

    public List<SignItem> getSign() {
        return sign;
    }

    public ObservableInt getSumSignBalance() {
        return sumSignBalance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setContinuityNum(ObservableInt continuityNum) {
        this.continuityNum = continuityNum;
    }

    public void setLast_read_book(LastReadBook last_read_book) {
        this.last_read_book = last_read_book;
    }

    public void setSales_promotion_gear(SalesPromotionGear sales_promotion_gear) {
        this.sales_promotion_gear = sales_promotion_gear;
    }

    public void setSign(List<SignItem> sign) {
        this.sign = sign;
    }

    public void setSumSignBalance(ObservableInt sumSignBalance) {
        this.sumSignBalance = sumSignBalance;
    }
}
