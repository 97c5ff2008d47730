/*
 * Models one chapter as returned by the server and decoded by Gson: its text, neighbour chapter
 * ids, price, purchase and discount flags, ad settings in AdConfigBean and batch-unlock pricing in
 * BulkunlockBean. Beyond accessors, it derives offer checks from the isDiscount, isvip and
 * isComplete flags, reading one saved preference through SPUtils. A discount countdown is kept in
 * the observable time. initTime seeds it from discount_end_timestamp, and setTime replaces it and
 * also splits the value into the day, hour, minute and second fields of timers.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableLong;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.SPUtils;

public class ChapterContenBean {

    public static class AdConfigBean{

        private int book_unlock_limit;
        private int book_unlock_num;
        private int chapter_interval;
        private int chapter_view_num;
        private int day_unlock_limit;
        private int day_unlock_num;
        private int interval;
        private long refresh_time;
        private int times_to_unlock;

        public int getBook_unlock_limit() {
            return book_unlock_limit;
        }

        public void setBook_unlock_limit(int book_unlock_limit) {
            this.book_unlock_limit = book_unlock_limit;
        }

        public int getBook_unlock_num() {
            return book_unlock_num;
        }

        public void setBook_unlock_num(int book_unlock_num) {
            this.book_unlock_num = book_unlock_num;
        }

        public int getChapter_interval() {
            return chapter_interval;
        }

        public void setChapter_interval(int chapter_interval) {
            this.chapter_interval = chapter_interval;
        }

        public int getChapter_view_num() {
            return chapter_view_num;
        }

        public void setChapter_view_num(int chapter_view_num) {
            this.chapter_view_num = chapter_view_num;
        }

        public int getDay_unlock_limit() {
            return day_unlock_limit;
        }

        public void setDay_unlock_limit(int day_unlock_limit) {
            this.day_unlock_limit = day_unlock_limit;
        }

        public int getDay_unlock_num() {
            return day_unlock_num;
        }

        public void setDay_unlock_num(int day_unlock_num) {
            this.day_unlock_num = day_unlock_num;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public long getRefresh_time() {
            return refresh_time;
        }

        public void setRefresh_time(long refresh_time) {
            this.refresh_time = refresh_time;
        }

        public int getTimes_to_unlock() {
            return times_to_unlock;
        }

        public void setTimes_to_unlock(int times_to_unlock) {
            this.times_to_unlock = times_to_unlock;
        }
    }
    /**
     * Returns false as soon as the saved preference is_opened_Free_cherpt is true, without looking
     * at the chapter. Otherwise it repeats the isDiscount() test (is_discount 2 and isvip 1) and
     * also requires that is_complete is not 1. For example, flags 2, 1, 0 give true, while 2, 1, 1
     * give false.
     */
    public boolean canShowFristOpenFree(){
        // The flag is only read here. The key string must match the one the flag is stored under
        // exactly, or this check never returns early.
        boolean showed = SPUtils.getInstance().getBoolean("is_opened_Free_cherpt");
        if(showed){
            return false;
        }
        return isDiscount == 2 && isvip ==1 && isComplete != 1;
    }

    /**
     * Public and created together with the bean; refreshTimer writes into its day, hour, minute
     * and second fields, which callers read directly.
     */
    public TimersBean timers = new TimersBean();

    /**
     * Splits a count of seconds into day, hour, minute and second and pushes them into timers.
     * Input of zero or less returns early and leaves timers unchanged. Within this class only
     * setTime calls it.
     */
    private void refreshTimer(long endTime){
        if(endTime <= 0){
            return;
        }
        int day =0,hour=0,minute=0,second;

        // Narrowed to int; all the arithmetic below is int division and remainder.
        int totalSeconds = (int) endTime;

        // Under 60 seconds only second is set, and day, hour and minute stay 0; for example, 45
        // gives 0, 0, 0 and 45.
        if(totalSeconds >= 60){
            int totalMinutes = totalSeconds/60;
            second = totalSeconds%60;

            // Below an hour the minutes are taken whole; for example, 125 seconds gives minute 2
            // and second 5.
            if(totalMinutes >= 60){
                int totalHour = totalMinutes/60;
                minute = totalMinutes%60;

                //超过23小时，要天数
                if(totalHour>23){
                    // Past 23 hours, day is the hour count divided by 24, rounded up when there is
                    // a remainder, and hour keeps the full hour count rather than the remainder.
                    // For example, 90061 seconds gives totalMinutes 1501, second 1, totalHour 25,
                    // minute 1, day 2 and hour 25.
                    day = totalHour/24;
                    if(totalHour%24 != 0){
                        day +=1;
                    }
                    hour = totalHour;
                }else {
                    hour = totalHour;
                }

            }else {
                minute = totalMinutes;
            }
        }else {
            second = totalSeconds;
        }

        // All four values are set together on each call that gets this far, so a shorter remaining
        // time clears units left over from an earlier, longer one.
        timers.day.set(day);
        timers.hour.set(hour);
        timers.minute.set(minute);
        timers.second.set(second);

    }


    private int code;
    @SerializedName("modify_time")
    private String modifyTime;
    @SerializedName("author")
    private String author;
    @SerializedName("bookname")
    private String bookname;
    @SerializedName("chapte_name")
    private String chapteName;
    @SerializedName("chapte_id")
    private int chapteId;
    @SerializedName("content")
    private String content;
    @SerializedName("last_chapte")
    private int lastChapte;
    @SerializedName("next_chapte")
    private int nextChapte;
    @SerializedName("show_type")
    private int showType;
    @SerializedName("sort_id")
    private int sortId;
    @SerializedName("words")
    private int words;

    @SerializedName("id")
    private int id;
    @SerializedName("sex_type")
    private int sexType;
    @SerializedName("saleprice")
    private int saleprice;
    @SerializedName("book_id")
    private int bookId;
    @SerializedName("is_read_vip")
    private int isReadVip;
    /**
     * Public with no accessor, unlike the other fields, so it is read and written directly.
     */
    public int status;

    @SerializedName("is_complete")
    private int isComplete;
    @SerializedName("consume_coin")
    private int costPrice;
    @SerializedName("consume_voucher")
    private int costVoucher;
    @SerializedName("is_buy")
    private int isBuy;
    @SerializedName("isvip")
    private int isvip;
    @SerializedName("interval")
    private int interval;
    @SerializedName("show_ad")
    private int showAd;
    @SerializedName("ad_config")
    private AdConfigBean ad_config;
    @SerializedName("book_url")
    private String bookUrl;

    @SerializedName("current_watch_times")
    private int currentWatchTimes;
    @SerializedName("times_to_unlock")
    private int timesToUnlock;
    @SerializedName("current_unlock_times")
    private int currentUnlockTimes;
    @SerializedName("unlock_limit")
    private int unlockLimit;
    @SerializedName("boutique_recommend")
    private int boutiqueRecommend;
    private boolean isPreview;


    public boolean isPreview() {
        return isPreview;
    }
    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    /**
     * Holds the remaining discount seconds as an observable. A value of 0 means not yet
     * initialised, and that is how getTime decides to call initTime.
     */
    private ObservableLong time = new ObservableLong();

    /**
     * Seeds time lazily on read: while time is 0 it calls initTime. With no positive discount end
     * timestamp, time stays 0 and initTime runs again on every call.
     */
    public ObservableLong getTime() {
        if(time.get() ==0){
            initTime();
        }
        return time;
    }


    /**
     * Turns discountEndTimestamp into remaining seconds by subtracting the current epoch seconds,
     * and stores the result back into that field as well as into time. For example, an end of 1000
     * with now at 400 leaves 600 in both. Running it again would subtract again, which is why
     * getTime guards it with the zero check. It does nothing when the field is 0 or negative, and
     * it never updates timers.
     */
    public void initTime() {
        if (discountEndTimestamp > 0) {
            discountEndTimestamp -= System.currentTimeMillis() / 1000;
            time.set(discountEndTimestamp);
        }
    }

    /**
     * Treats the argument as remaining seconds and overwrites discountEndTimestamp, the observable
     * time and, through refreshTimer, the timers split, so all three agree afterwards. A value of
     * 0 or less updates the first two but leaves timers as they were.
     */
    public void setTime(long time) {
        this.discountEndTimestamp = time;
        this.time.set(time);
        refreshTimer(time);
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @SerializedName("locate_page")
    private int locatePage;

    public int getLocatePage() {
        return locatePage;
    }

    public void setLocatePage(int locatePage) {
        this.locatePage = locatePage;
    }

    /**
     * Compared against 1 by isLimiteDiscount, and against 2 by isDiscount and
     * canShowFristOpenFree.
     */
    @SerializedName("is_discount")
    private int isDiscount;

    /**
     * 打折
     */
    @SerializedName("discount_rate")
    private int discountRate;
    @SerializedName("discount_before_price")
    private int discountBeforePrice;
    /**
     * Treated as an epoch time in seconds, since initTime subtracts epoch seconds from it.
     * initTime or setTime rewrites it in place into remaining seconds.
     */
    @SerializedName("discount_end_timestamp")
    private long discountEndTimestamp;

    @SerializedName("is_show")
    private int isShowBulkGuide; //是否显示批量解锁引导页
    @SerializedName("bulk_price")
    private BulkunlockBean bulk_price;

    /**
     * True only when is_discount is 2 and isvip is 1; canShowFristOpenFree applies this same pair
     * of checks.
     */
    public boolean isDiscount() {
        return isDiscount == 2 && isvip==1;
    }
    /**
     * Looks at is_discount alone and ignores isvip. Because it tests for 1 and isDiscount() tests
     * for 2, the two can't both be true for one chapter.
     */
    public boolean isLimiteDiscount() {
        return isDiscount == 1;
    }

    /**
     * Another name for getSaleprice: both return saleprice, not discount_before_price.
     */
    public int getOriginalprice() {
        return saleprice;
    }

    public int getCostVoucher() {
        return costVoucher;
    }

    public void setCostVoucher(int costVoucher) {
        this.costVoucher = costVoucher;
    }

    public int getIsvip() {
        return isvip;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public int getDiscountBeforePrice() {
        return discountBeforePrice;
    }

    public void setDiscountBeforePrice(int discountBeforePrice) {
        this.discountBeforePrice = discountBeforePrice;
    }

    public long getDiscountEndTimestamp() {
        return discountEndTimestamp;
    }

    public void setDiscountEndTimestamp(long discountEndTimestamp) {
        this.discountEndTimestamp = discountEndTimestamp;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getChapteName() {
        return chapteName;
    }

    public void setChapteName(String chapteName) {
        this.chapteName = chapteName;
    }

    public int getChapteId() {
        return chapteId;
    }

    public void setChapteId(int chapteId) {
        this.chapteId = chapteId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLastChapte() {
        return lastChapte;
    }

    public void setLastChapte(int lastChapte) {
        this.lastChapte = lastChapte;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getNextChapte() {
        return nextChapte;
    }

    public void setNextChapte(int nextChapte) {
        this.nextChapte = nextChapte;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSexType() {
        return sexType;
    }

    public void setSexType(int sexType) {
        this.sexType = sexType;
    }

    public int getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(int saleprice) {
        this.saleprice = saleprice;
    }

    public int getIsReadVip() {
        return isReadVip;
    }

    public void setIsReadVip(int isReadVip) {
        this.isReadVip = isReadVip;
    }


    public String getAuthor() {
        return author;
    }

    public int getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(int costPrice) {
        this.costPrice = costPrice;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getShowAd() {
        return showAd;
    }

    public void setShowAd(int showAd) {
        this.showAd = showAd;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    /**
     * Null when the decoded JSON had no ad_config object.
     */
    public AdConfigBean getAd_config() {
        return ad_config;
    }

    public void setAd_config(AdConfigBean ad_config) {
        this.ad_config = ad_config;
    }


    public int getCurrentWatchTimes() {
        return currentWatchTimes;
    }

    public void setCurrentWatchTimes(int currentWatchTimes) {
        this.currentWatchTimes = currentWatchTimes;
    }

    public int getTimesToUnlock() {
        return timesToUnlock;
    }

    public void setTimesToUnlock(int timesToUnlock) {
        this.timesToUnlock = timesToUnlock;
    }

    public int getCurrentUnlockTimes() {
        return currentUnlockTimes;
    }

    public void setCurrentUnlockTimes(int currentUnlockTimes) {
        this.currentUnlockTimes = currentUnlockTimes;
    }

    public int getUnlockLimit() {
        return unlockLimit;
    }

    public void setUnlockLimit(int unlockLimit) {
        this.unlockLimit = unlockLimit;
    }

    public int getBoutiqueRecommend() {
        return boutiqueRecommend;
    }

    public void setBoutiqueRecommend(int boutiqueRecommend) {
        this.boutiqueRecommend = boutiqueRecommend;
    }

    public int getIsShowBulkGuide() {
        return isShowBulkGuide;
    }

    public void setIsShowBulkGuide(int isShowBulkGuide) {
        this.isShowBulkGuide = isShowBulkGuide;
    }

    /**
     * Null when the response omits bulk_price; otherwise it is a BulkunlockBean decoded from that
     * nested object.
     */
    public BulkunlockBean getBulk_price() {
        return bulk_price;
    }

    public void setBulk_price(BulkunlockBean bulk_price) {
        this.bulk_price = bulk_price;
    }
}
