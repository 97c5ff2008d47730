/*
 * A book record filled by Gson, with SerializedName mapping snake_case JSON keys. formatContent
 * turns HTML in description into plain text.
 */
package com.melmelor.lereader.bean

import android.text.Html

import com.google.gson.annotations.SerializedName

class TagBook {
    @SerializedName("book_id")
    var bookId = 0

    @SerializedName("book_status")
    var bookStatus = 0

    @SerializedName("book_url")
    var bookUrl: String = ""

    @SerializedName("book_name")
    var bookName: String = ""

    var description: String = ""

    @SerializedName("read_num")
    var readNum: String = ""
    /**
     * Parsed again on each access; the result is not cached.
     */
    val formatContent: String
        get() = Html.fromHtml(
            description,
            Html.FROM_HTML_MODE_LEGACY
        ).toString()
}
