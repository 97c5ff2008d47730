/*
 * Holds one reply record that Gson fills from the JSON keys named in each @SerializedName, and
 * Serializable lets the whole record, nested user included, be written as one object. starCount
 * and isStar are observable holders, so data-bound views redraw when they are set. staring is a
 * separate observable flag that starts false. isMine compares the record's userId with the user
 * held in the disk cache.
 */
package com.melmelor.lereader.bean;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReplayDetailBean implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("book_id")
    public int bookId;
    @SerializedName("chapter_id")
    public int chapterId;
    @SerializedName("pid")
    public int pid;
    @SerializedName("reply_num")
    public int replyNum;
    @SerializedName("star_count")
    public ObservableInt starCount;
    @SerializedName("sort_id")
    public int sortId;
    @SerializedName("is_hot")
    public int isHot;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("content")
    public String content;
    @SerializedName("user")
    public UserBean user;
    @SerializedName("time_stamp")
    public int timeStamp;
    /**
     * Kept private and reached only through isSubscribe and setSubscribe, while Gson still fills
     * it from is_subscribe.
     */
    @SerializedName("is_subscribe")
    private boolean isSubscribe;
    @SerializedName("star")
    public String star;
    @SerializedName("is_star")
    public ObservableBoolean isStar;
    public ObservableBoolean staring = new ObservableBoolean(false);

    /**
     * Returns false when User.getDiskCache() is null; otherwise true only when the cached user's
     * id equals userId.
     */
    public boolean isMine() {
        if (null == User.getDiskCache()) {
            return false;
        }
        return User.getDiskCache().getId() == userId;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public static class UserBean implements Serializable {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("email")
        public String email;
    }
}
