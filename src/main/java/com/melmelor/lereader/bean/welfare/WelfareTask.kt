/*
 * Holds a time, item list, current item and read-task values; visible starts false.
 */
package com.melmelor.lereader.bean.welfare

data class WelfareTask(
    var time: Int,
    val list: List<WelfareItem>,
    var currentTask: WelfareItem?,
    var visible: Boolean = false,
    var readTaskType: Int,
    var readValue: Int,
)
