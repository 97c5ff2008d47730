/*
 * Holds the fields of one order request as a plain mutable bean; setters store values unchecked,
 * so unset ints read 0 and unset strings read null.
 */
package com.melmelor.lereader.http;

public class RequestOrderBean {
    /**
     * Like the other int fields, advId cannot express absent; 0 is what the getter returns when
     * nothing was set.
     */
    private int advId;
    /**
     * Free text, with no format enforced here.
     */
    private String currency;
    private String notice;//备注
    private int pageSource;//弹框位置
    private int rechargeTemplateId;//模版id
    private int rechargeGearId;//档位id
    private String goodId;//谷歌商品id
    /**
     * The amount is kept as a String, so the exact text passed in is kept, with no parsing or
     * rounding.
     */
    private String realPrice;//谷歌实付金额
    private String keepOrderId;//订单保活id
    /**
     * book_id and chapter_id keep snake_case names, and their accessors follow them (getBook_id,
     * setChapter_id), unlike the camelCase fields above.
     */
    private int book_id;
    private int chapter_id;

    public int getAdvId() {
        return advId;
    }

    public int getBook_id() {
        return book_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getKeepOrderId() {
        return keepOrderId;
    }

    public String getNotice() {
        return notice;
    }

    public int getPageSource() {
        return pageSource;
    }

    public String getRealPrice() {
        return realPrice;
    }



    public int getRechargeGearId() {
        return rechargeGearId;
    }

    public int getRechargeTemplateId() {
        return rechargeTemplateId;
    }

    /**
     * Setters do plain assignment with no copying or checks, and no accessor is synchronized, so
     * an instance shared across threads needs outside locking.
     */
    public void setAdvId(int advId) {
        this.advId = advId;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setKeepOrderId(String keepOrderId) {
        this.keepOrderId = keepOrderId;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public void setRechargeGearId(int rechargeGearId) {
        this.rechargeGearId = rechargeGearId;
    }

    public void setRechargeTemplateId(int rechargeTemplateId) {
        this.rechargeTemplateId = rechargeTemplateId;
    }
}
