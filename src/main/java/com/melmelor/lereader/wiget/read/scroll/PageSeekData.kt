package com.melmelor.lereader.wiget.read.scroll

/*** @Description paging layout pageNumber*/
data class PageSeekData(
    var pagePos: Int = 0,
    var totalPageSize: Int = 0
)
