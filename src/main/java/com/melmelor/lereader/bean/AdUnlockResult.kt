/*
 * Gson-mapped unlock quota: times needed to unlock, unlock limit and the user's watch count, each
 * defaulting to zero.
 */
package com.melmelor.lereader.bean

import com.google.gson.annotations.SerializedName

class AdUnlockResult {
    @SerializedName("times_to_unlock")
    var timesToUnlock = 0

    @SerializedName("unlock_limit")
    var unlockLimit = 0

    @SerializedName("user_watch_times")
    var userWatchTimes = 0
}
