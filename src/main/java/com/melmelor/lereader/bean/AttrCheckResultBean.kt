package com.melmelor.lereader.bean

/**
 * 归因校验结果
 */
data class AttrCheckResultBean(
    /** 书籍id */
    var bookId: Int? = null,
    /** 链接id */
    var linkId: Int? = null,
    /** 章节id */
    var chapterId: Int? = null,
    /** campaign */
    var campaign: String? = null,
    /** 语言 */
    var language: String? = null,
    /** shareCode */
    var shareCode: String? = null,
    /** 广告id */
    var adId: String? = null,
    /** webSign */
    var webSign: String? = null,
    /** 渠道 */
    var channel: String? = null,
    /** method */
    var method: String? = null,
) {

    /**
     * 判断是否是webSign（以 "a3c" 开头并以 "d2s" 结尾）
     */
    fun isWebSign(): Boolean {
        // Both the prefix and the suffix must match, and a null webSign gives false.
        return webSign?.startsWith("a3c") == true && webSign?.endsWith("d2s") == true
    }
}
