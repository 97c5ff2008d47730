/*
 * Gson-mapped book record, snake_case JSON keys onto camelCase properties, every field nullable
 * and starting null.
 */
package com.melmelor.lereader.bean

import com.google.gson.annotations.SerializedName

class VipSubsBook {
    @SerializedName("book_id")
    var bookId: Int? = null
    @SerializedName("book_name")
    var bookName: String? = null
    @SerializedName("book_url")
    var bookUrl: String? = null
    @SerializedName("read_num")
    var readNum: String? = null
    /**
     * Without SerializedName, Gson matches this to the JSON key description.
     */
    var description: String? = null
    @SerializedName("book_status")
    var bookStatus:Int?=null
}
