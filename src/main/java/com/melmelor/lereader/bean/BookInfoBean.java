/*
 * Holds one book's details as read from JSON through Gson keys, plus a discount countdown exposed
 * through databinding observables. On its first qualifying call, getTime derives the remaining
 * seconds from discountEndTimestamp. It then calls setTime, which stores that value, and
 * refreshTimer splits it into the day, hour, minute and second fields of timers. Several methods
 * derive values from stored fields: getRewardStr, getChapterString, isFree and getIsAI.
 * calculateSize estimates memory use from string lengths and fixed overheads, and two extra
 * constructors copy six shared fields from a RankingBookBean or a DiscoverBean.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.Utils;

import java.io.Serializable;
import java.util.List;

public class BookInfoBean implements Serializable {

    @SerializedName("author")
    private String author;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_status")
    private int bookStatus;
    @SerializedName("book_type")
    private String bookType;
    @SerializedName("book_url")
    private String bookUrl;
    @SerializedName("boutique_recommend")
    private int boutiqueRecommend;
    /**
     * Keys such as chapte_num, new_chapte and read_chapte are matched exactly as annotated,
     * whatever the field is named.
     */
    @SerializedName("chapte_num")
    private int chapteNum;
    @SerializedName("click_number")
    private int clickNumber;
    @SerializedName("collection_number")
    private int collectionNumber;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private int id;
    /**
     * Filled from the key is_erotica, despite the field name isAdult.
     */
    @SerializedName("is_erotica")
    private int isAdult;
    @SerializedName("is_buy")
    private int isBuy;
    @SerializedName("is_complete")
    private int isComplete;
    @SerializedName("is_fanqie")
    private int isFanqie;
    @SerializedName("is_shelves")
    private int isShelves;
    @SerializedName("is_show_batch")
    private int isShowBatch;
    @SerializedName("is_vip")
    private int isVip;
    /**
     * An ObservableInt, not an int. Nothing in this class creates one, so getIsbookshelf returns
     * null until setIsbookshelf or the parser sets it, and the copying constructors leave it null.
     */
    @SerializedName("isbookshelf")
    private ObservableInt isbookshelf;
    @SerializedName("isread")
    private int isread;
    @SerializedName("lastupdate")
    private int lastupdate;
    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("new_chapte")
    private String newChapte;
    @SerializedName("new_chapter_id")
    private int newChapteId;
    @SerializedName("read_chapte")
    private int readChapte;
    @SerializedName("read_last")
    private int readLast;
    @SerializedName("read_next")
    private int readNext;
    @SerializedName("sex_type")
    private int sexType;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("words")
    private int words;
    /**
     * Read by isFree and getIsAI: a value of 100 makes isFree true, and a value of 0 lets getIsAI
     * report 0.
     */
    @SerializedName("discount_rate")
    public int discountRate;
    @SerializedName("buy_whole_book")
    private BuyWholeBook buyWholeBook;
    @SerializedName("free_expire_time")
    public long freeExpireTime;
    @SerializedName("is_letterlux")
    public int isLetterlux;
    @SerializedName("type_tag")
    public List<BookSort> tags;
    /**
     * Filled from the key isMtl. Read it through getIsAI, which can mask it.
     */
    @SerializedName("isMtl")
    public int isAI;
    @SerializedName("reward")
    private int reward;
    /**
     * Read through getOriginalDiscountRate; this class has no setter for it.
     */
    @SerializedName("original_discount_rate")
    private int originalDiscountRate;
    /**
     * Nothing here creates this object, so it must be non-null before setDiscountEndTimestamp is
     * called.
     */
    @SerializedName("discount_end_timestamp")
    private ObservableLong discountEndTimestamp;
    /**
     * Receives the split countdown from refreshTimer. Its parts keep their last values when a
     * non-positive time is set.
     */
    public TimersBean timers = new TimersBean();
    /**
     * Starts at 0, which getTime treats as not yet derived.
     */
    private ObservableLong time = new ObservableLong();
    /**
     * Set once getTime has derived time. After that, getTime never derives it again, even if time
     * returns to 0.
     */
    private boolean isToTime = false;

    public BookInfoBean() {

    }
    /**
     * Splits a count of seconds into parts. Zero or negative input leaves timers unchanged.
     * Example: 90061 gives second 1, minute 1, hour 1 and day 1. Hour keeps the remainder after
     * days.
     */
    private void refreshTimer(long time) {
        if (time <= 0) {
            return;
        }
        int day = 0;
        int hour = 0;
        int minute = 0;
        // Starts as the whole count in seconds. With input 59 neither branch runs, giving second
        // 59 and every other part 0.
        int second = (int) time;

        if (second >= 60) {
            minute = second / 60;
            second = second % 60;

            // Hours are split out only when minutes reach 60. For 3600, minute 60 becomes hour 1
            // and minute 0.
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
            }
        }
        // Whole days carry out of hour, and hour keeps the remainder, so hour 25 gives day 1 and
        // hour 1.
        if (hour > 23) {
            day = hour / 24;
            hour = hour % 24;
        }

        timers.day.set(day);
        timers.hour.set(hour);
        timers.minute.set(minute);
        timers.second.set(second);
    }

    /**
     * 计算bookBean占用的大概内存大小
     *
     * @return 大小
     */
    public int calculateSize() {
        // Example: bookName "Abc", with every other string and tags null, gives 6 + 64 + 12 = 82.
        int size = 0;
        // 获取属性大小
        if (bookName != null) {
            size += bookName.length() * 2;
        }
        if (author != null) {
            size += author.length() * 2;
        }
        if (description != null) {
            size += description.length() * 2;
        }
        if (bookType != null) {
            size += bookType.length() * 2;
        }
        if (newChapte != null) {
            size += newChapte.length() * 2;
        }
        // 基本类型属性大小
        size += Integer.SIZE / 8 * 16; // 基本类型属性

        if (tags != null) {
            // Counts four bytes per tag entry, not the contents of each BookSort.
            size += tags.size() * 4;
        }

        // 其他开销（对象头、指针等）
        size += 12; // 对象头
        return size;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookName() {
        // Returns an empty string for a null name, unlike the other string getters, which pass
        // null through.
        return bookName == null ? "" : bookName;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public String getBookType() {
        return bookType;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public int getBoutiqueRecommend() {
        return boutiqueRecommend;
    }

    public BuyWholeBook getBuyWholeBook() {
        return buyWholeBook;
    }

    public int getChapteNum() {
        return chapteNum;
    }

    public String getChapterString() {
        // Formats chapteNum into the chapter_num_string resource. It therefore needs the
        // application from Utils.getApp() and a resource with a matching placeholder.
        return String.format(Utils.getApp().getString(R.string.chapter_num_string), chapteNum);
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getIsFanqie() {
        return isFanqie;
    }

    public int getIsShelves() {
        return isShelves;
    }

    public int getIsShowBatch() {
        return isShowBatch;
    }

    public int getIsVip() {
        return isVip;
    }

    public ObservableInt getIsbookshelf() {
        return this.isbookshelf;
    }

    public int getIsread() {
        return isread;
    }

    public int getLastupdate() {
        return lastupdate;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNewChapte() {
        return newChapte;
    }

    public int getNewChapteId() {
        return newChapteId;
    }

    public int getOriginalDiscountRate() {
        return originalDiscountRate;
    }

    public int getReadChapte() {
        return readChapte;
    }

    public int getReadLast() {
        return readLast;
    }

    public int getReadNext() {
        return readNext;
    }

    public int getReward() {
        return reward;
    }

    public String getRewardStr() {
        // Amounts up to 1000 print whole, and larger ones use integer division by 1000. So 1000
        // gives "Contributed 1000", 1001 and 1999 both give "Contributed 1K", and 25400 gives
        // "Contributed 25K".
        if (reward <= 1000) {
            return "Contributed " + reward;
        }
        return "Contributed " + reward / 1000 + "K";
    }

    public int getSexType() {
        return sexType;
    }

    public ObservableLong getDiscountEndTimestamp() {
        return discountEndTimestamp;
    }

    public ObservableLong getTime() {
        // Derives only when time is still 0, a nonzero end timestamp exists and no earlier
        // derivation ran; the end is read as epoch seconds. Example: an end of 1000100 with the
        // clock at 1000000 seconds stores 100, and timers become minute 1, second 40. An end in
        // the past stores a negative value and leaves timers unchanged.
        if (time.get() == 0 && discountEndTimestamp != null && discountEndTimestamp.get() != 0 && !isToTime) {
            setTime(discountEndTimestamp.get() - System.currentTimeMillis() / 1000);
            isToTime = true;
        }
        return time;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getWords() {
        return words;
    }


    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public void setBoutiqueRecommend(int boutiqueRecommend) {
        this.boutiqueRecommend = boutiqueRecommend;
    }

    public void setChapteNum(int chapteNum) {
        this.chapteNum = chapteNum;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsFanqie(int isFanqie) {
        this.isFanqie = isFanqie;
    }

    public void setIsShelves(int isShelves) {
        this.isShelves = isShelves;
    }

    public void setIsShowBatch(int isShowBatch) {
        this.isShowBatch = isShowBatch;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setIsbookshelf(ObservableInt isbookshelf) {
        this.isbookshelf = isbookshelf;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public void setLastupdate(int lastupdate) {
        this.lastupdate = lastupdate;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNewChapte(String newChapte) {
        this.newChapte = newChapte;
    }

    public void setNewChapteId(int newChapteId) {
        this.newChapteId = newChapteId;
    }

    public void setReadChapte(int readChapte) {
        this.readChapte = readChapte;
    }

    public void setReadLast(int readLast) {
        this.readLast = readLast;
    }

    public void setReadNext(int readNext) {
        this.readNext = readNext;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setSexType(int sexType) {
        this.sexType = sexType;
    }

    public void setDiscountEndTimestamp(long discountEndTimestamp) {
        this.discountEndTimestamp.set(discountEndTimestamp);
    }

    public void setTime(long time) {
        // Stores the value before splitting it, so time holds even a zero or negative value that
        // refreshTimer ignores.
        this.time.set(time);
        refreshTimer(time);
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public boolean isFree() {
        // Only the exact value 100 counts; 99 or 101 give false.
        return discountRate == 100;
    }

    public int getIsAI() {
        // Example: discountRate 0 with isAI 1 gives 0, while discountRate 50 with isAI 1 gives 1.
        // Any other isAI value passes through unchanged.
        if (discountRate == 0 && isAI == 1) {
            return 0;
        }
        return isAI;
    }

    public BookInfoBean(RankingBookBean rankingBookBean) {
        // Copies six fields. A null argument throws on the first read, and the catch prints it,
        // leaving the copied fields at their defaults; isbookshelf and discountEndTimestamp stay
        // null either way.
        try {
            this.setBookName(rankingBookBean.bookName);
            this.setAuthor(rankingBookBean.author);
            this.setDescription(rankingBookBean.description);
            this.setBookType(rankingBookBean.bookType);
            this.setId(rankingBookBean.bookId);
            this.setBookUrl(rankingBookBean.bookUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public BookInfoBean(DiscoverBean discoverBean) {
        // Copies the same six fields with the same catch as the RankingBookBean constructor, but
        // reads them through DiscoverBean getters, with getBookId supplying the id.
        try {
            this.setBookName(discoverBean.getBookName());
            this.setAuthor(discoverBean.getAuthor());
            this.setDescription(discoverBean.getDescription());
            this.setBookType(discoverBean.getBookType());
            this.setId(discoverBean.getBookId());
            this.setBookUrl(discoverBean.getBookUrl());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Holds three whole-book purchase values with getters only, so nothing in this file writes
     * them. None of its fields is annotated, so a name-based parser matches keys to these exact
     * field names.
     */
    public static class BuyWholeBook {
        private int is_bought_whole;
        private int is_support_buy_whole;
        private int whole_buy_price;

        public int getIs_bought_whole() {
            return is_bought_whole;
        }

        public int getIs_support_buy_whole() {
            return is_support_buy_whole;
        }

        public int getWhole_buy_price() {
            return whole_buy_price;
        }
    }
}
