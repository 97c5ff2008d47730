/*
 * Java-serializable bundle of a user's id, nickname, avatar, login style, balance, voucher and
 * token, with plain getters and setters. It has no @SerializedName annotations, so any Gson
 * mapping uses the Java field names as keys.
 */
package com.melmelor.lereader.bean;

import java.io.Serializable;

public class UserWebBean implements Serializable {


    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible field changes;
     * changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7455582156553727766L;

    private int balance;
    private String nickname;
    private String avatar;
    private int id;
    private String loginStyle;
    /**
     * Unlike User, which keeps the token in SPUtils, this bean carries the token alongside the
     * profile fields.
     */
    private String token;
    private int voucher;

    public String getAvatar() {
        return avatar;
    }

    public int getBalance() {
        return balance;
    }

    public int getId() {
        return id;
    }

    public String getLoginStyle() {
        return loginStyle;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public int getVoucher() {
        return voucher;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginStyle(String loginStyle) {
        this.loginStyle = loginStyle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }
}
