/*
 * One row of a fan ranking, holding the avatar, nickname, price, rank and subscribe flag from
 * JSON, with getters that replace empty values with display defaults. Every instance reports row
 * type 1. The holder field starts at a fixed drawable resource unless setHolder replaces it.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FanRankBean implements MultiItemEntity {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("is_subscribe")
    private boolean isSubscribe;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("price")
    private String price;
    @SerializedName("rank")
    private int rank;

    private int holder = R.drawable.bg_round_ffff80_ff9b1a_r47;

    @Override
    public int getItemType() {
        return 1;
    }

    public String getAvatar() {
        // An empty or null avatar becomes an empty string, so callers never receive null.
        return StringUtils.isEmpty(avatar) ? "" : avatar;
    }

    public int getHolder() {
        return holder;
    }

    public String getNickname() {
        // A missing nickname is replaced by the anonymous_user string resource, read through the
        // app context.
        return StringUtils.isEmpty(nickname) ? Utils.getApp().getString(R.string.anonymous_user) : nickname;
    }

    public String getPrice() {
        // A missing price is shown as --.
        return StringUtils.isEmpty(price) ? "--" : price;
    }

    public int getRank() {
        return rank;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    /**
     * Ranks 1, 2 and 3 each map to their own fixed integer. Every other rank, including 0,
     * negatives and anything above 3, returns the same value as rank 1. The outer rank <= 3 test
     * only narrows which ranks reach the inner checks.
     */
    public int rankRes() {
        if (rank <= 3) {
            if (rank == 1) {
                return 2131231681;
            } else if(rank == 2) {
                return 2131231773;
            } else if(rank == 3) {
                return 2131231652;
            }
        }
        return 2131231681;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHolder(int holder) {
        this.holder = holder;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }
}
