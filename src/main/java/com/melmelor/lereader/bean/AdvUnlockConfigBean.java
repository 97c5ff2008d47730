/*
 * Stores a record of int settings that nests two static records: AdConfigBean holds counts, limits
 * and timing values, and LastReadBean holds a book id and a chapter id. Every field is private
 * behind a plain getter and setter with no checks. The fields keep the snake_case spelling used in
 * the data, because no annotations map other names. The two object references start null, so
 * callers check ad_config and last_read before reading through them.
 */
package com.melmelor.lereader.bean;

public class AdvUnlockConfigBean {

    /**
     * Nothing here creates this object, so getAd_config returns null until setAd_config or a
     * parser fills it.
     */
    private AdConfigBean ad_config;
    /**
     * Independent of AdConfigBean.book_unlock_limit; nothing here copies one to the other, so the
     * two values can differ.
     */
    private int book_unlock_limit;
    /**
     * These int fields are stored as numbers rather than booleans, so callers compare values
     * instead of testing true or false.
     */
    private int can_adv_unlock;
    private int is_show;
    private int is_unlocked;
    private LastReadBean last_read;
    private int show_ad;

    public AdConfigBean getAd_config() {
        return ad_config;
    }

    public int getBook_unlock_limit() {
        return book_unlock_limit;
    }

    public int getCan_adv_unlock() {
        return can_adv_unlock;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_unlocked() {
        return is_unlocked;
    }

    public LastReadBean getLast_read() {
        return last_read;
    }

    public int getShow_ad() {
        return show_ad;
    }

    public void setAd_config(AdConfigBean ad_config) {
        this.ad_config = ad_config;
    }

    public void setBook_unlock_limit(int book_unlock_limit) {
        this.book_unlock_limit = book_unlock_limit;
    }

    public void setCan_adv_unlock(int can_adv_unlock) {
        this.can_adv_unlock = can_adv_unlock;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_unlocked(int is_unlocked) {
        this.is_unlocked = is_unlocked;
    }

    public void setLast_read(LastReadBean last_read) {
        this.last_read = last_read;
    }

    public void setShow_ad(int show_ad) {
        this.show_ad = show_ad;
    }

    /**
     * Nested record of counts and timing settings. It is static, so it can be created without an
     * AdvUnlockConfigBean and holds no reference to one.
     */
    public static class AdConfigBean {

        private int book_unlock_limit;
        private int book_unlock_num;
        private int chapter_interval;
        private int chapter_view_num;
        private int day_unlock_limit;
        private int day_unlock_num;
        private int interval;
        /**
         * The only long field here, so it can hold values beyond the int range that the other
         * counters cannot.
         */
        private long refresh_time;
        private int times_to_unlock;

        public int getBook_unlock_limit() {
            return book_unlock_limit;
        }

        public int getBook_unlock_num() {
            return book_unlock_num;
        }

        public int getChapter_interval() {
            return chapter_interval;
        }

        public int getChapter_view_num() {
            return chapter_view_num;
        }

        public int getDay_unlock_limit() {
            return day_unlock_limit;
        }

        public int getDay_unlock_num() {
            return day_unlock_num;
        }

        public int getInterval() {
            return interval;
        }

        public long getRefresh_time() {
            return refresh_time;
        }

        public int getTimes_to_unlock() {
            return times_to_unlock;
        }

        public void setBook_unlock_limit(int book_unlock_limit) {
            this.book_unlock_limit = book_unlock_limit;
        }

        public void setBook_unlock_num(int book_unlock_num) {
            this.book_unlock_num = book_unlock_num;
        }

        public void setChapter_interval(int chapter_interval) {
            this.chapter_interval = chapter_interval;
        }

        public void setChapter_view_num(int chapter_view_num) {
            this.chapter_view_num = chapter_view_num;
        }

        public void setDay_unlock_limit(int day_unlock_limit) {
            this.day_unlock_limit = day_unlock_limit;
        }

        public void setDay_unlock_num(int day_unlock_num) {
            this.day_unlock_num = day_unlock_num;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setRefresh_time(long refresh_time) {
            this.refresh_time = refresh_time;
        }

        public void setTimes_to_unlock(int times_to_unlock) {
            this.times_to_unlock = times_to_unlock;
        }
    }

    /**
     * Static nested pair of int ids; both default to 0 when never set.
     */
    public static class LastReadBean {

        private int book_id;
        private int chapter_id;

        public int getBook_id() {
            return book_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }
    }
}
