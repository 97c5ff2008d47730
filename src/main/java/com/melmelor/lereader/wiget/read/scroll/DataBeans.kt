/*
 * Data holder for one page: text, its lines, title-line count, height and first/last flags.
 */
package com.melmelor.lereader.wiget.read.scroll

data class DataBeans(
    var content: String? = "",
    val isFirstPage: Boolean = false,
    val isLastPage: Boolean = false,
    var lines: MutableList<String>? = null,
    var titleLines: Int = 0,
    var pageHeight: Int = 0,
)
