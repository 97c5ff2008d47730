/*
 * Holds one activity entry as mapped from JSON by Gson. Each field takes the value of the key
 * named in its @SerializedName annotation, and plain getters and setters read and replace those
 * fields with no checks or conversion. A field whose key is absent keeps its Java default: null
 * for references and 0 for action.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ActivityBean {
    @SerializedName("action")
    private int action;
    @SerializedName("btn_name")
    private String btnName;
    @SerializedName("desc")
    private String desc;
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    /**
     * Map of string keys to string values. The getter returns this same map object, so changes
     * made through it show in this bean.
     */
    @SerializedName("params_data")
    private HashMap<String,String> paramsData;
    @SerializedName("read_page_url")
    private String readPageUrl;
    /**
     * Read from the key read_page_img although the field is named tipImage, so renaming the field
     * leaves the JSON mapping intact.
     */
    @SerializedName("read_page_img")
    private String tipImage;
    @SerializedName("web_url")
    private String webUrl;

    public int getAction() {
        return action;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, String> getParamsData() {
        return paramsData;
    }

    public String getReadPageUrl() {
        return readPageUrl;
    }

    public String getTipImage() {
        return tipImage;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamsData(HashMap<String, String> paramsData) {
        this.paramsData = paramsData;
    }

    public void setReadPageUrl(String readPageUrl) {
        this.readPageUrl = readPageUrl;
    }

    public void setTipImage(String tipImage) {
        this.tipImage = tipImage;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
