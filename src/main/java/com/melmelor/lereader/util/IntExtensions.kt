/*
 * Int helpers: dp and sp scale by system display metrics and truncate to whole pixels, hexString
 * gives unsigned hex, and two BigDecimal helpers round half-up.
 */
package com.melmelor.lereader.util

import android.content.res.Resources
import android.util.TypedValue

import java.math.BigDecimal
import java.math.RoundingMode

val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

val Int.hexString: String
    get() = Integer.toHexString(this)

fun Int.divideAndRound(divisor: Int, scale: Int): BigDecimal {
    // 7.divideAndRound(3, 2) gives 2.33; a zero divisor yields Infinity or NaN, which toBigDecimal
    // rejects.
    return (this.toDouble() / divisor.toDouble()).toBigDecimal()
        .setScale(scale, RoundingMode.HALF_UP)
}

fun Int.multiplyAndRound(multiplier: BigDecimal): Int {
    // Ties round away from zero: 5 times 0.5 gives 3, and -5 times 0.5 gives -3.
    return BigDecimal.valueOf(this.toLong())
        .multiply(multiplier)
        .setScale(0, RoundingMode.HALF_UP)
        .toInt()
}
