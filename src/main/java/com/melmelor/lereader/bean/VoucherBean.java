/*
 * Gson-mapped record of one voucher: its amount, remaining surplus_amount, source, and created and
 * deadline timestamps kept as unparsed strings. VoucherDataBean groups a list of these. Each field
 * has a plain getter and setter, with no checks or conversions.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class VoucherBean {
    @SerializedName("amount")
    private int amount;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Kept as text, and nothing in this class parses or compares it with the current time.
     */
    @SerializedName("deadline_at")
    private String deadlineAt;
    @SerializedName("id")
    private int id;
    @SerializedName("source")
    private String source;
    /**
     * Stored independently of amount; nothing here keeps it at or below amount.
     */
    @SerializedName("surplus_amount")
    private int surplusAmount;
    private int type;

    public int getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeadlineAt() {
        return deadlineAt;
    }

    public int getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public int getSurplusAmount() {
        return surplusAmount;
    }

    public int getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeadlineAt(String deadlineAt) {
        this.deadlineAt = deadlineAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSurplusAmount(int surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
