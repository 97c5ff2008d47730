package com.melmelor.lereader.bean

/**
 * Description:推荐书名
 */
data class RecommendBookName(
    val book_name :String,
    var id:Int
)
