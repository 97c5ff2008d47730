/*
 * Gson-mapped voucher response holding the VoucherBean entries under list plus an integer
 * red_envelope. list has no initializer, so it stays null when the key is missing.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherDataBean {
    @SerializedName("list")
    private List<VoucherBean> list;
    @SerializedName("red_envelope")
    private int redEnvelope;

    public List<VoucherBean> getList() {
        return list;
    }

    public int getRedEnvelope() {
        return redEnvelope;
    }

    public void setList(List<VoucherBean> list) {
        this.list = list;
    }

    public void setRedEnvelope(int redEnvelope) {
        this.redEnvelope = redEnvelope;
    }
}
