/*
 * Holds a target with book id, chapter id and url, all nullable.
 */
package com.melmelor.lereader.bean

data class TargetBean(
    var target: String? = "",
    var bookId: Int? = 0,
    var chapterId: Int? = 0,
    var url: String? = ""
)
