/*
 * Holds one chapter row of a book's chapter list, together with the unlock counters and the VIP
 * and ad flags the server sends with it. Gson fills the annotated fields, while position, index,
 * isNew, isFree and isBuyToUnlock carry no annotation and are normally set through setters or the
 * constructor. getDisplayText, isLock, isLock2, textVisible and the int-returning isFree turn
 * these flags into a label or an android.view.View visibility constant for data-bound rows.
 */
package com.melmelor.lereader.bean;

import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.Utils;

public class IndexBean {

    @SerializedName("book_unlock_limit")
    private int bookUnlockLimit;

    @SerializedName("book_unlock_num")
    private int bookUnlockNum;

    @SerializedName("day_unlock_num")
    private int dayUnlockNum;

    @SerializedName("day_unlock_limit")
    private int dayUnlockLimit;

    /**
     * Maps from the key "show_read_vip"; the rules below only compare it with 0.
     */
    @SerializedName("show_read_vip")
    private int userReadVip;

    @SerializedName("book_id")
    private int bookId;

    @SerializedName("show_ad")
    private int showAd;

    @SerializedName("is_read_vip")
    private int isReadVip;

    @SerializedName("sort_id")
    private int sortId;

    @SerializedName("chaptername")
    private String chaptername;

    @SerializedName("words")
    private int words;

    @SerializedName("is_buy")
    private int isBuy;

    @SerializedName("isvip")
    private int isvip;

    @SerializedName("id")
    private int id;

    @SerializedName("chapte_price")
    private int chaptePrice;

    private int position;
    private int index;
    private boolean isNew;
    private boolean isFree;
    private boolean isBuyToUnlock;

    /**
     * Initial row text colour, opaque 0xff333333; being observable, setting it recolours the bound
     * text.
     */
    public ObservableField<Integer> textColor=new ObservableField<>(0xff333333);

    public IndexBean(){

    }

    /**
     * Sets only these five values; counters and other flags stay 0 or false, and textColor keeps
     * its default.
     */
    public IndexBean(int sortId, String chaptername, boolean isNew, int isBuy, int isvip){
        this.sortId=sortId;
        this.chaptername=chaptername;
        this.isNew=isNew;
        this.isBuy=isBuy;
        this.isvip=isvip;
    }

    public int getBookId() {
        return bookId;
    }

    public int getBookUnlockLimit() {
        return bookUnlockLimit;
    }

    public int getBookUnlockNum() {
        return bookUnlockNum;
    }

    public int getChaptePrice() {
        return chaptePrice;
    }

    public String getChaptername() {
        return chaptername;
    }

    public int getDayUnlockLimit() {
        return dayUnlockLimit;
    }

    public int getDayUnlockNum() {
        return dayUnlockNum;
    }

    /**
     * Checks in order: the free flag wins, then a nonzero isReadVip gives the member label when
     * userReadVip is nonzero and "AD" otherwise; only when isReadVip is 0 does showAd == 1 give
     * "AD", else an empty label. Example: isFree false, isReadVip 1, userReadVip 0 yields "AD"
     * even with showAd 0.
     */
    public String getDisplayText() {
        if (isFree) {
            return String.format(Utils.getApp().getString(R.string.fl_free));
        }

        if (isReadVip != 0) {

            if (userReadVip != 0) {
                return String.format(Utils.getApp().getString(R.string.fl_member));
            }
            return "AD";
        }
        if (showAd==1){
            return "AD";
        }else {
            return "";
        }
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIsBuy() {
        return isBuy;
    }

    /**
     * True only when the free flag is set and isvip is exactly 1; a free chapter with isvip 0
     * reports false.
     */
    public boolean getIsFree() {
        if (isFree && isvip == 1){
            return true;
        }else {
            return false;
        }
    }

    public int getIsReadVip() {
        return isReadVip;
    }

    public int getIsvip() {
        return isvip;
    }

    public int getPosition() {
        return position;
    }

    public int getShowAd() {
        return showAd;
    }

    public int getSortId() {
        return sortId;
    }

    public int getUserReadVip() {
        return userReadVip;
    }

    public int getWords() {
        return words;
    }

    public boolean isBuyToUnlock() {
        return isBuyToUnlock;
    }

    /**
     * Reads isBuy only, not the free flag: isBuy 1 gives GONE, any other value VISIBLE.
     */
    public int isFree() {
        if (isBuy == 1) {
            //内购
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * A free chapter is VISIBLE only with isBuyToUnlock set. Otherwise isBuyToUnlock gives
     * VISIBLE, isvip 0 gives GONE, and the counters decide the rest; any case not matched below,
     * such as isReadVip 1 with userReadVip nonzero, ends VISIBLE.
     */
    public int isLock() {
        if (isFree){
            if (isBuyToUnlock){
                return View.VISIBLE;
            }else {
                return View.GONE;
            }
        }else {
            if (isBuyToUnlock){
                return View.VISIBLE;
            }
            if (isvip==0){
                return View.GONE;
            }
                // Both branches of the day comparison return the same thing, so here only
                // bookUnlockLimit > bookUnlockNum decides: true gives GONE, false VISIBLE.
                if (isReadVip==1&&userReadVip==0){
                    if (bookUnlockLimit>0){
                        if (dayUnlockLimit<dayUnlockNum){
                            if(bookUnlockLimit>bookUnlockNum){
                                return View.GONE;
                            }else {
                                return View.VISIBLE;
                            }
                        }else {
                            if(bookUnlockLimit>bookUnlockNum){
                                return View.GONE;
                            }else {
                                return View.VISIBLE;
                            }
                        }
                    }
                }
                // Here the day counters matter: dayUnlockLimit > dayUnlockNum gives VISIBLE.
                // Example: bookUnlockLimit 5, bookUnlockNum 2, dayUnlockLimit 3, dayUnlockNum 3
                // fails the day check, then 5 > 2 gives GONE.
                if (isReadVip==0) {
                    if (bookUnlockLimit>0) {
                        if (dayUnlockLimit > dayUnlockNum) {
                            return View.VISIBLE;
                        } else {
                            if (bookUnlockLimit > bookUnlockNum) {
                                return View.GONE;
                            } else {
                                return View.VISIBLE;
                            }
                        }
                    }
                }

            return View.VISIBLE;
        }
    }

    /**
     * Ignores the counters: free gives GONE; isBuy 1 or isvip 0 gives INVISIBLE, which keeps the
     * view's space unlike GONE; otherwise VISIBLE.
     */
    public int isLock2() {
        if (isFree){
            return View.GONE;
        }else {
            if (isBuy==1){
                return View.INVISIBLE;
            }
            if (isvip==0){
                return View.INVISIBLE;
            }
            return View.VISIBLE;
        }
    }

    public boolean isNew() {
        return isNew;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookUnlockLimit(int bookUnlockLimit) {
        this.bookUnlockLimit = bookUnlockLimit;
    }

    public void setBookUnlockNum(int bookUnlockNum) {
        this.bookUnlockNum = bookUnlockNum;
    }

    public void setBuyToUnlock(boolean buyToUnlock) {
        isBuyToUnlock = buyToUnlock;
    }

    public void setChaptePrice(int chaptePrice) {
        this.chaptePrice = chaptePrice;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public void setDayUnlockLimit(int dayUnlockLimit) {
        this.dayUnlockLimit = dayUnlockLimit;
    }

    public void setDayUnlockNum(int dayUnlockNum) {
        this.dayUnlockNum = dayUnlockNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsFree(boolean free) {
        isFree = free;
    }

    public void setIsReadVip(int isReadVip) {
        this.isReadVip = isReadVip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowAd(int showAd) {
        this.showAd = showAd;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setUserReadVip(int userReadVip) {
        this.userReadVip = userReadVip;
    }

    public void setWords(int words) {
        this.words = words;
    }

    /**
     * A free chapter is VISIBLE only when isBuyToUnlock is unset and isvip is nonzero. A non-free
     * chapter is GONE when isBuyToUnlock is set, isBuy is nonzero or isvip is 0, then the VIP and
     * counter rules below apply, ending GONE when none matches.
     */
    public int textVisible() {
        if (isFree) {
            if (isBuyToUnlock){
                return View.GONE;
            }else {
                if (isvip == 0) {
                    return View.GONE;
                }
                return View.VISIBLE;
            }
        } else {
            if (isBuyToUnlock){
                return View.GONE;
            }else {
                if (isBuy != 0) {
                    return View.GONE;
                }
                if (isvip==0){
                    return View.GONE;
                }

                // A zero book limit gives GONE before the counter checks; a negative limit passes
                // both checks and also ends GONE at the final return.
                if (isReadVip==1&&userReadVip==0){
                    if (bookUnlockLimit==0){
                        return View.GONE;
                    }
                }
                // In both day branches the result reduces to bookUnlockLimit > bookUnlockNum: true
                // gives VISIBLE, false gives GONE, the else branch reaching GONE through the final
                // return.
                if (isReadVip==1&&userReadVip==0){
                    if (bookUnlockLimit>0){
                        if (dayUnlockLimit>dayUnlockNum){
                            if(bookUnlockLimit>bookUnlockNum){
                                return View.VISIBLE;
                            }else {
                                return View.GONE;
                            }
                        }else {
                            if(bookUnlockLimit>bookUnlockNum){
                                return View.VISIBLE;
                            }
                        }
                    }
                }
                if (isReadVip==1&&userReadVip!=0){
                   return View.VISIBLE;
                }
                // This path also needs showAd == 1. Example: bookUnlockLimit 4, bookUnlockNum 4,
                // dayUnlockLimit 2, dayUnlockNum 1 gives VISIBLE since 2 > 1; with dayUnlockNum 2
                // the book check 4 > 4 fails and the result is GONE.
                if (isReadVip==0) {
                    if (bookUnlockLimit>0) {
                        if (showAd==1){
                            if (dayUnlockLimit > dayUnlockNum) {
                                    return View.VISIBLE;
                            } else {
                                if (bookUnlockLimit > bookUnlockNum) {
                                    return View.VISIBLE;
                                } else {
                                   return View.GONE;
                                }
                            }
                        }

                    }
                }
                return View.GONE;
            }
        }
    }
}
