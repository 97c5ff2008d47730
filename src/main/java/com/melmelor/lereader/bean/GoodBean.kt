/*
 * Holds a nullable good id string plus two nullable integer ids.
 */
package com.melmelor.lereader.bean

data class GoodBean(
    val good_id: String?,
    val grar_id: Int?,
    val template_id: Int?,
)
