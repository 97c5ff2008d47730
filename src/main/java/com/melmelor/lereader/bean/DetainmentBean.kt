/*
 * Holds nullable money, coin and free-coin amounts, all kept as strings.
 */
package com.melmelor.lereader.bean

data class DetainmentBean(
    val money: String?,
    val coins: String?,
    val freeCoins: String?,
)
