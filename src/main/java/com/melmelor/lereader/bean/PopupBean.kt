/*
 * Describes a server-configured popup that Gson fills from JSON, with @SerializedName mapping each
 * snake_case key to a camelCase field and nested purchase details held in ExtraData. Both classes
 * are Serializable, so an instance can be passed whole through Java serialization. Top-level
 * fields are read-only vals, and only ExtraData has vars that can change after parsing.
 */
package com.melmelor.lereader.bean

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Optional text fields are nullable or default to an empty string, and numbers and flags default
 * to zero or false; extraData has no default, so every constructor call must supply it.
 */
data class PopupBean(
    @SerializedName("action")
    val action: String = "",
    @SerializedName("book_id")
    val bookId: Int = 0,
    @SerializedName("book_url")
    val bookUrl: String? = null,
    @SerializedName("chapter_id")
    val chapterId: Int = 0,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_show")
    val isShow: Boolean = false,
    @SerializedName("popup_btn")
    val popupBtn: String? = null,
    @SerializedName("popup_btn_text")
    val popupBtnText: String? = null,
    @SerializedName("popup_cover")
    val popupCover: String? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("template_type")
    val templateType: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("day_show_times")
    val dayShowTimes: String? = null,//一天弹出次数
    @SerializedName("user_whole_life_show_times")
    val userWholeLifeShowTimes: String? = null,//一生弹出次数
    @SerializedName("popup_type")
    val popupType: Int = 0,
    @SerializedName("extra_data")
    val extraData: ExtraData
) : Serializable {

    data class ExtraData(
        @SerializedName("recharge_gear_template_id")
        val rechargeGearTemplateId: Int = 0,
        @SerializedName("recharge_gear_id")
        val rechargeGearId: Int = 0,
        @SerializedName("good_coin")
        val goodCoin: Int = 0,
        @SerializedName("good_giving")
        val goodGiving: Int = 0,
        @SerializedName("good_price")
        val goodPrice: Int = 0,
        @SerializedName("good_us_price")
        val goodUsPrice: Int = 0,
        @SerializedName("supply")
        val supply: String? = null,
        @SerializedName("good_id")
        val goodId: String? = null,
        @SerializedName("last_popup_time")
        var lastPopupTime: Long = 0,
        var currencyCode:ObservableField<String>? = ObservableField(),
        var priceStr:ObservableField<String>? = ObservableField()
    ) : Serializable
}
