/*
 * Gson target holding a single balance int, which is 0 when the JSON lacks it.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class FirstLoginWelfareBean {

    @SerializedName(value = "balance")
    public int balance;
}
