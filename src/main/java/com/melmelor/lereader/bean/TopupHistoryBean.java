/*
 * Holds one entry of top-up history, which Gson fills from its named keys, with plain accessors.
 * getStatusText turns the numeric status into display text taken from string resources.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.util.Utils;

public class TopupHistoryBean {

    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private int status;
    @SerializedName("coin")
    private int coin;
    @SerializedName("giving")
    private int giving;
    @SerializedName("title")
    private String title;
    private int level;
    @SerializedName("updated_at")
    private String updatedAt;
    // 是否订阅
    @SerializedName("is_subscribe")
    private int isSubscribe;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getCoin() {
        return coin;
    }

    public int getGiving() {
        return giving;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setGiving(int giving) {
        this.giving = giving;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    /**
     * The local status shadows the field, and the switch reads this.status. Values 0 to 3 each
     * look up one string resource by a literal id, and any other value returns an empty string, so
     * status 4 shows nothing.
     */
    public String getStatusText(){
        String status = "";
        switch (this.status){
            case 0:
                // getString resolves the literal as a resource id and throws
                // Resources.NotFoundException if the app has no string with that id.
                status = Utils.getApp().getString(2131952538);
                break;
            case 1:
                status = Utils.getApp().getString(2131952537);
                break;
            case 2:
                status = Utils.getApp().getString(2131952536);
                break;
            case 3:
                status = Utils.getApp().getString(2131952539);
                break;
        }
        return status;
    }
}
