/*
 * Holds a batch-unlock pricing response decoded by Gson: a list of UnlockItem entries plus
 * account-wide balances and sort and rate bounds. Every field is a plain int, boolean or list with
 * paired accessors, so the bean does no computation. A ChapterContenBean carries one under the
 * bulk_price key. Both classes implement Serializable, so a whole bean can be written with Java
 * serialization only if the list it holds is itself serializable.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BulkunlockBean  implements Serializable {

    private List<UnlockItem> list;
    @SerializedName("balance")
    private int balance;
    @SerializedName("give_balance")
    private int giveBalance;
    @SerializedName("max_rate")
    private int maxRate;
    @SerializedName("max_sort")
    private int maxSort;
    @SerializedName("permanent_show")
    private int permanentShow;
    @SerializedName("start_sort")
    private int startSort;


    /**
     * One entry of the batch offer. It is static, so Gson and callers can create it without an
     * enclosing BulkunlockBean. Prices and thresholds are whole ints, and nothing here converts
     * their units.
     */
    public static class UnlockItem implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("anchoring")
        private int anchoring;
        @SerializedName("book_id")
        private int bookId;
        @SerializedName("discount_price_sum")
        private int discountPriceSum;
        /**
         * The only boolean field: Gson expects JSON true or false here, while is_selectable below
         * is read as an int.
         */
        @SerializedName("is_first")
        private boolean isFirst;
        @SerializedName("is_selectable")
        private int isSelectable;
        @SerializedName("original_price_sum")
        private int originalPriceSum;
        @SerializedName("rate")
        private int rate;
        @SerializedName("threshold")
        private int threshold;
        @SerializedName("threshold_value")
        private int thresholdValue;

        public int getAnchoring() {
            return anchoring;
        }

        public void setAnchoring(int anchoring) {
            this.anchoring = anchoring;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public int getDiscountPriceSum() {
            return discountPriceSum;
        }

        public void setDiscountPriceSum(int discountPriceSum) {
            this.discountPriceSum = discountPriceSum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Named getIsFirst rather than isFirst, so callers must use this name; there is no
         * is-prefixed accessor for this field.
         */
        public boolean getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(boolean first) {
            isFirst = first;
        }

        /**
         * Returns the raw int flag; the bean does not turn it into a boolean, so callers compare
         * the number themselves.
         */
        public int getIsSelectable() {
            return isSelectable;
        }

        public void setIsSelectable(int selectable) {
            isSelectable = selectable;
        }

        public int getOriginalPriceSum() {
            return originalPriceSum;
        }

        public void setOriginalPriceSum(int originalPriceSum) {
            this.originalPriceSum = originalPriceSum;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getThreshold() {
            return threshold;
        }

        public void setThreshold(int threshold) {
            this.threshold = threshold;
        }

        public int getThresholdValue() {
            return thresholdValue;
        }

        public void setThresholdValue(int thresholdValue) {
            this.thresholdValue = thresholdValue;
        }
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getGiveBalance() {
        return giveBalance;
    }

    public void setGiveBalance(int giveBalance) {
        this.giveBalance = giveBalance;
    }

    public List<UnlockItem> getList() {
        return list;
    }

    public void setList(List<UnlockItem> list) {
        this.list = list;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(int maxRate) {
        this.maxRate = maxRate;
    }

    public int getMaxSort() {
        return maxSort;
    }

    public void setMaxSort(int maxSort) {
        this.maxSort = maxSort;
    }

    public int getPermanentShow() {
        return permanentShow;
    }

    public void setPermanentShow(int permanentShow) {
        this.permanentShow = permanentShow;
    }

    public int getStartSort() {
        return startSort;
    }

    public void setStartSort(int startSort) {
        this.startSort = startSort;
    }
}
