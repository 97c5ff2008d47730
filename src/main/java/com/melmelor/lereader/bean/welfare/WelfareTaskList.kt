/*
 * Read-only task group: type, name, description, id and its WelfareItem list.
 */
package com.melmelor.lereader.bean.welfare

data class WelfareTaskList(
    val type: Int,
    val task_name: String,
    val desc: String,
    val task_id: Int,
    val list: List<WelfareItem>
)
