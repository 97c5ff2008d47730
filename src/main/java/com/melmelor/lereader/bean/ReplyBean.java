/*
 * Holds one reply whose fields match JSON keys by their snake_case names, with reply_num,
 * star_count and is_star as observables for data binding. Equality and hash use only user_id and
 * pid, and isMine checks user_id against the cached user.
 */
package com.melmelor.lereader.bean;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReplyBean implements Serializable {

    public int id;
    public int book_id;
    public int chapter_id;
    public int pid;
    public ObservableInt reply_num;
    public ObservableInt star_count;
    public int sort_id;
    public int is_hot;
    public int user_id;
    public String created_at;
    public String updated_at;
    public String content;
    public UserBean user;

    public String star;
    public ObservableBoolean is_star;

    public ObservableBoolean staring = new ObservableBoolean(false);

    @SerializedName("is_subscribe")
    private boolean isSubscribe;

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    /**
     * Two replies are equal when user_id and pid match, whatever their id or content, so a
     * collection treats a second reply by one user under one pid as a duplicate.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ReplyBean) {
            ReplyBean reply = (ReplyBean) obj;
            return reply.user_id == user_id && reply.pid == pid;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal replies hash alike; user 7 with pid 3
        // gives 31*7+3 = 220.
        return 31 * user_id + pid;
    }

    public boolean isMine() {
        if (null == User.getDiskCache()) {
            return false;
        }
        return User.getDiskCache().getId() == user_id;
    }

}
