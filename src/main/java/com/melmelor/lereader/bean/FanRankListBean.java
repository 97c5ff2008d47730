/*
 * Fan ranking page holding the ranked rows plus the reward price and the current user's price and
 * rank, with getters that format these for display.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.Utils;

import java.util.List;

public class FanRankListBean {

    @SerializedName("lists")
    private List<FanRankBean> lists;
    @SerializedName("reward_price")
    private String reward_price;
    @SerializedName("user_price")
    private String user_price;
    @SerializedName("user_rank")
    private int user_rank;

    public List<FanRankBean> getLists() {
        return lists;
    }

    /**
     * Parses reward_price as a double. Values up to 1000 are shown as is, and larger ones are
     * divided by 1000 and given the k suffix: 2500 gives the tip, a space, then 2.5 and k, while
     * 800 gives 800.0. If parsing throws, the raw string is appended unchanged.
     */
    public String getRewardPrice() {
        try {
            double reward = Double.parseDouble(reward_price);
            if(reward <= 1000) {
                return Utils.getApp().getString(R.string.fan_ranking_list_tv_reward_tip) + " " + reward;
            } else {
                return Utils.getApp().getString(R.string.fan_ranking_list_tv_reward_tip) + " " + (reward / 1000) + Utils.getApp().getString(R.string.k);
            }
        } catch (Exception e) {
            return Utils.getApp().getString(R.string.fan_ranking_list_tv_reward_tip) + " " + reward_price;
        }
    }

    public String getUser_price() {
        return user_price == null ? "" : user_price;
    }

    public String getUser_rank() {
        // A rank of 0 is treated as unranked and shown as --.
        return user_rank == 0 ? "--" : String.valueOf(user_rank);
    }

    public void setLists(List<FanRankBean> lists) {
        this.lists = lists;
    }

    public void setReward_price(String reward_price) {
        this.reward_price = reward_price;
    }

    public void setUser_price(String user_price) {
        this.user_price = user_price;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }
}
