/*
 * Carries ad-watch counts and a flag from JSON; the field initializers give false and 0 when keys
 * are missing.
 */
package com.melmelor.lereader.bean;

import com.google.gson.annotations.SerializedName;

public class AdsInfo {
    @SerializedName("can_watch") public boolean canWatch = false;
    @SerializedName("total_num") public int total = 0;
    @SerializedName("watch_num") public int watched = 0;
    @SerializedName("balance") public int reward = 0;
}
