/*
 * Plain Gson-mapped record for one entry of the AnalogData list: an int deadline and a username,
 * reached only through its getters and setters.
 */
package com.melmelor.lereader.bean.discount;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 虚拟用户订阅信息
 */
public class AnalogDataItem {

    @SerializedName("AnalogDeadline")
    private int analogDeadline;
    /* 订阅时长 */

    @SerializedName("username")
    private String username;
    /* 用户名 */

    public int getAnalogDeadline() {
        return analogDeadline;
    }


    public String getUsername() {
        return username;
    }


    public void setAnalogDeadline(int analogDeadline) {
        this.analogDeadline = analogDeadline;
    }


    public void setUsername(String username) {
        this.username = username;
    }
}
