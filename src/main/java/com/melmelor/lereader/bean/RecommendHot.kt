package com.melmelor.lereader.bean

/**
 * Description:主题推荐热点
 */
data class RecommendHot(
    var copy_writer_id:Int,
    var id:Int,
    var copy_writer:String
)
