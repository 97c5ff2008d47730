/*
 * Gson-mapped popup settings: an is_popup flag and a type code.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class MarkPopupBean {

    @SerializedName("is_popup")
    public int isPopup;

    @SerializedName("type")
    public int type;
}
