/*
 * Holds a sign-in check response: the balance and day counts, the last book and chapter read, and
 * one promotional recharge offer. No field has @SerializedName, so under Gson's default naming the
 * JSON keys match the snake_case field names as written. The two nested types are plain data
 * holders with getters and setters and no logic.
 */
package com.melmelor.lereader.bean;

public class CheckSignBean {

    /**
     * Left null when the response has no sales_promotion_gear object.
     */
    private CheckSignBean.SalesPromotionGear sales_promotion_gear;

    public CheckSignBean.LastReadBook getLast_read_book() {
        return last_read_book;
    }

    public void setLast_read_book(CheckSignBean.LastReadBook last_read_book) {
        this.last_read_book = last_read_book;
    }

    /**
     * Declared after its accessors, which Java allows; it is null when last_read_book is absent.
     */
    private CheckSignBean.LastReadBook last_read_book;

    /**
     * balance and day are ints that default to 0 when their keys are missing, so a 0 can't be told
     * apart from an absent value.
     */
    private int balance;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    private int day;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }


    public CheckSignBean.SalesPromotionGear getSales_promotion_gear() {
        return sales_promotion_gear;
    }

    public void setSales_promotion_gear(CheckSignBean.SalesPromotionGear sales_promotion_gear) {
        this.sales_promotion_gear = sales_promotion_gear;
    }

    /**
     * A non-static inner class, so building one by hand in Java needs an enclosing CheckSignBean
     * instance, as in outer.new SalesPromotionGear(). This differs from the static nested classes
     * in BulkunlockBean and ChapterContenBean.
     */
    public class SalesPromotionGear {
        /**
         * Prices, coin counts and register_hour_lt are ints that default to 0, while good_id,
         * desc, subscript and supply are strings that stay null when missing.
         */
        private int register_hour_lt;
        private String good_id;
        private String desc;
        /**
         * good_price and good_us_price are separate ints; nothing here converts between them.
         */
        private int good_price;
        private int good_us_price;
        private int good_coin;
        private int good_giving;
        private int sort;
        private int sub_offer_price;
        private String subscript;
        private int recharge_gear_id;
        private int recharge_gear_template_id;
        private int level;
        private int is_show_countdown;//显示倒计时按钮是否出现
        private String supply;//赠送金额文案
        private int daily_bonus;


        public int getDaily_bonus() {
            return daily_bonus;
        }

        public void setDaily_bonus(int daily_bonus) {
            this.daily_bonus = daily_bonus;
        }

        public int getRegister_hour_lt() {
            return register_hour_lt;
        }

        public void setRegister_hour_lt(int register_hour_lt) {
            this.register_hour_lt = register_hour_lt;
        }

        public int getRecharge_gear_template_id() {
            return recharge_gear_template_id;
        }

        public void setRecharge_gear_template_id(int recharge_gear_template_id) {
            this.recharge_gear_template_id = recharge_gear_template_id;
        }

        public int getRecharge_gear_id() {
            return recharge_gear_id;
        }

        public void setRecharge_gear_id(int recharge_gear_id) {
            this.recharge_gear_id = recharge_gear_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }



        /**
         * Returns the raw int from is_show_countdown. Nothing here converts it to a boolean, so
         * callers compare the number themselves.
         */
        public int getIs_show_countdown() {
            return is_show_countdown;
        }

        public void setIs_show_countdown(int is_show_countdown) {
            this.is_show_countdown = is_show_countdown;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getGood_price() {
            return good_price;
        }

        public void setGood_price(int good_price) {
            this.good_price = good_price;
        }

        public int getGood_us_price() {
            return good_us_price;
        }

        public void setGood_us_price(int good_us_price) {
            this.good_us_price = good_us_price;
        }

        public int getGood_coin() {
            return good_coin;
        }

        public void setGood_coin(int good_coin) {
            this.good_coin = good_coin;
        }

        public int getGood_giving() {
            return good_giving;
        }

        public void setGood_giving(int good_giving) {
            this.good_giving = good_giving;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSub_offer_price() {
            return sub_offer_price;
        }

        public void setSub_offer_price(int sub_offer_price) {
            this.sub_offer_price = sub_offer_price;
        }

        public String getSubscript() {
            return subscript;
        }

        public void setSubscript(String subscript) {
            this.subscript = subscript;
        }

        public String getSupply() {
            return supply;
        }

        public void setSupply(String supply) {
            this.supply = supply;
        }
    }

    /**
     * Also a non-static inner class. It pairs a book id with a chapter id, and both are 0 when
     * their keys are missing, so 0 is the only sign that no value came back.
     */
    public class LastReadBook {
        private int book_id;
        private int chapter_id;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }
    }


}
