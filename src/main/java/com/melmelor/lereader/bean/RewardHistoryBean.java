/*
 * Gson maps one reward-history entry from JSON through the @SerializedName keys, and the screen
 * reads it through getters only.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;

/**
 * A gift a reader gave to a book, as listed in the book's reward history.
 */
public class RewardHistoryBean {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gift_pic")
    private String giftPic;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Each entry starts with the same drawable id. No setter exists, so only a JSON key named
     * holder could change it.
     */
    private int holder = R.drawable.bg_round_ffff80_ff9b1a_r47;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getHolder() {
        return holder;
    }
}
