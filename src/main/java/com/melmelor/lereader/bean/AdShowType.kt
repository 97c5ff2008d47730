/*
 * Gson-mapped ad display settings: action type, ad type and ad id, read from snake_case keys.
 */
package com.melmelor.lereader.bean

import com.google.gson.annotations.SerializedName

class AdShowType {
    @SerializedName("action_type")
    var actionType: Int? = 0

    @SerializedName("ad_type")
    var adType: Int? = 0

    @SerializedName("ad_id")
    var adId = ""
}
