/*
 * Nullable task groups plus read-task settings and last read book and chapter.
 */
package com.melmelor.lereader.bean.welfare

data class WelfareList(
    val task: List<WelfareTaskList>?,
    val read_task_type: Int?,
    val read_value: Int?,
    val last_read_book: Int?,
    val last_read_chapter: Int?
)
