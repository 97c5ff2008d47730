/*
 * Book and chapter ids, read by Gson from book_id and chapter_id.
 */
package com.melmelor.lereader.bean

import com.google.gson.annotations.SerializedName

class UnlockChapter {
    @SerializedName("book_id")
    var bookId: Int? = 0
    @SerializedName("chapter_id")
    var chapterId: Int? = 0
}
