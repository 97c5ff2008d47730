/*
 * Holds one chapter's data under JSON field names, plus reading state such as preview, error
 * status and ad-unlock counters. The companion converts between this bean and ChapterContenBean
 * through a JSON round trip, so values carry across only where both classes use the same JSON
 * names.
 */
package com.melmelor.lereader.wiget.read.scroll

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melmelor.lereader.bean.ChapterContenBean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * absent from the parsed JSON keep these defaults.
 */
data class ChapterDataBean(
    val sex_type: Int = 0,
    val boutique_recommend: Int = 0,
    val saleprice: Int = 0,
    val words: Int = 0,
    val book_id: Int = 0,
    val chapte_id: Int = 0,
    val isvip: Int = 0,
    val code: Int = 0,
    val content: String = "",
    val sort_id: Int = 0,
    val next_chapte: Int = 0,
    val last_chapte: Int = 0,
    val discount_rate: Int = 0,
    val chapte_name: String = "",
    val id: Int = 0,
    val is_complete: Int = 0,
    val bookname: String = "",
    val consume_coin: Int = 0,
    val consume_voucher:Int = 0,
    val locate_page: Int = 0,
    var isPreview: Boolean = false,
    //0是后端发来错误的内容 1是正常内容，默认是正常内容
    var status: Int = NORMAL,
    @SerializedName("ad_config")val ad_config: ChapterContenBean.AdConfigBean? = null,
    @SerializedName("modify_time")var modifyTime:String? = null,
    //显示激励广告
    @SerializedName("show_ad") var showAd :Int  = 0,
    // 当前第几次看广告
    @SerializedName("current_watch_times") var currentWatchTimes: Int = 0,
    // 当前解锁次数
    @SerializedName("current_unlock_times") var currentUnlockTimes :Int = 0,
    // 需要看多少次广告章节
    @SerializedName("times_to_unlock") var timesToUnlock: Int = 0,
    // 最多免几次
    @SerializedName("unlock_limit") var unlockLimit :Int = 0,
    @SerializedName("is_show") var isShowBulkGuide : Int = 0,
    //引导间隔
    var interval: Int = 0,
    // 是否会员书
    @SerializedName("is_read_vip") private var isReadVip :Int = 0,
    @SerializedName("show_type") var showType :Int = 0) {
    companion object{
        /**
         * Serializes the bean and parses the JSON as the other class, so a field known to only one
         * side is dropped. The private isReadVip still travels, because Gson reads fields
         * regardless of visibility.
         */
        fun getChapterContentBean(chapterDataBean: ChapterDataBean): ChapterContenBean {
            return Gson().fromJson(Gson().toJson(chapterDataBean), ChapterContenBean::class.java)
        }

        fun getChapterDataBean(contentBean: ChapterContenBean):ChapterDataBean{
            return Gson().fromJson(Gson().toJson(contentBean), ChapterDataBean::class.java)
        }

        /**
         * Values for status, which defaults to NORMAL.
         */
        const val ERROR = 0
        const val NORMAL = 1
    }


   /**
    * Distinct from ChapterContenBean.AdConfigBean, which is the type ad_config actually uses.
    */
   class AdConfigBean{
       var day_unlock_limit:Int = 0
       var day_unlock_num:Int = 0
       var book_unlock_num:Int = 0
       var interval:Int = 0
       var book_unlock_limit:Int = 0
       var refresh_time:Long = 0
       var chapter_view_num:Int = 0
       var chapter_interval:Int = 0
       var times_to_unlock:Int = 0
   }

}
