/*
 * Holds one reading page: its chapter, position, title, text lines and page count, along with
 * price and balance strings and a page type string named by the constants below. Fields are filled
 * directly or through setters and carry no other logic.
 */
package com.melmelor.lereader.wiget.read;

import java.util.ArrayList;
import java.util.List;

public class PageBean {
    String balance;
    public int chapterID;
    /**
     * Values for pageType. A new PageBean starts as VALUE_STRING_NORMAL_TYPE.
     */
    public static final String VALUE_STRING_PURCHASE_TYPE = "purchase";
    public static final String VALUE_STRING_NORMAL_TYPE = "normal";
    public static final String VALUE_STRING_COVER_TYPE = "cover";
    public static final String VALUE_STRING_READ_END_TYPE = "end";
    public static final String VALUE_STRING_PAGE_END_TYPE = "page_end";
    public static final String VALUE_STRING_PAGE_AD_TYPE = "page_ad";
    private boolean isLastPage;
    public int position;
    public String title;
    /**
     * Starts as an empty list, so a page never given lines still returns a non-null list. setLines
     * can replace it with any list, including null.
     */
    public List<String> lines = new ArrayList<>();
    String pageType = VALUE_STRING_NORMAL_TYPE;
    int red_envelope;
    String saleprice;
    /**
     * Set only by setTitleLines; nothing here ties it to the size of lines.
     */
    int titleLines;
    public int totalPage;

    public String getBalance() {
        return balance;
    }

    public int getChapterID() {
        return chapterID;
    }

    public List<String> getLines() {
        return lines;
    }

    public String getPageType() {
        return pageType;
    }

    public int getRed_envelope() {
        return red_envelope;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleLines() {
        return titleLines;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setChapterID(int chapterID) {
        this.chapterID = chapterID;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setRed_envelope(int red_envelope) {
        this.red_envelope = red_envelope;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLines(int titleLines) {
        this.titleLines = titleLines;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
