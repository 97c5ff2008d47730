/*
 * Gson-mapped record of one ad-driven chapter unlock, holding book, chapter, user and ad ids, book
 * and chapter names, and a creation time string.
 */
package com.melmelor.lereader.bean

import com.google.gson.annotations.SerializedName
import com.melmelor.lereader.R
import com.melmelor.lereader.util.Utils

class AdUnlockBean {
    @SerializedName("book_id")
    var bookId = 0

    @SerializedName("chapter_id")
    var chapterId = 0

    var date = 0
    @SerializedName("user_id")
    var userId =0

    @SerializedName("adv_id")
    var advId = ""

    @SerializedName("created_at")
    var createdAt = ""

    @SerializedName("book_name")
    var bookName = ""

    @SerializedName("chapter_name")
    var chapterName = ""


    val showTime: String
        get() {
            val resources = Utils.getApp().resources
            // Each dash becomes a slash and each space becomes " - ", so "YYYY-MM-DD hh:mm" turns
            // into "YYYY/MM/DD - hh:mm" before it fills the string resource.
            val temp = createdAt.replace("-", "/")
                    .replace(" ", " - ")
            return resources.getString(R.string.photo_xiansu, temp)
        }
}
