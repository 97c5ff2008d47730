/*
 * Describes one page of a chapter in scroll reading: its kind, text lines, size, position among
 * the chapter's pages, and an optional view to show.
 */
package com.melmelor.lereader.wiget.read.scroll

import android.view.View

/**
 * Because this is a data class, equals and copy also cover showView, and copy shares the same
 * mutable lines list.
 */
data class ChapterPagesBean(
    var pageType: Int = NORMAL_PAGE,
    var lines: MutableList<String> = mutableListOf(),
    var chapterId: Int = 0,
    var title: String = "",
    var titleLines: Int = 0,
    var pageWidth: Int = 0,
    var pageHeight: Int = 0,
    var pagePos: Int = 0,
    var totalPageSize: Int = 0,
    var showView: View? = null
) {
    /**
     * pageType takes one of these ten distinct codes, from 0 to 9.
     */
    companion object {

        const val LAST_PAGE = 0           //上一章
        const val FIRST_PAGE = 1        //第一页
        const val LOADING_PAGE = 2      //加载页
        const val ERROR_PAGE = 3        //加载错误
        const val COVER_PAGE = 4        //封面
        const val PURCHASE_PAGE = 5     //购买页
        const val END_PAGE = 6          //最后一页
        const val EMPTY_PAGE = 7        //内容为空
        const val NORMAL_PAGE = 8       //正常页

        const val AD_PAGE = 9           //广告页
    }
}
