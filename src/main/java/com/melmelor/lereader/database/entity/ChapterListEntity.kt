/*
 * Holds one chapter of a book's chapter list with VIP, purchase, free and new flags. isLock and
 * textVisible map those flags to Android View visibility constants, and textColor holds a mutable
 * ARGB colour.
 */
package com.melmelor.lereader.database.entity

import android.view.View

data class ChapterListEntity(
    val chapter_id: Int,
    val modify_time: String?,
    var canUpdate: Int,
    val book_id: Int,
    val chaptername: String,
    val sort_id: Int,
    val isvip: Int? = 0,
    var is_read_vip: Int? = 0,
    var show_read_vip: Int? = 0,
    var isBuyToUnlock: Boolean = false,
    var isFree: Boolean = false,
    var isNew: Boolean = false,
    var bookId : Int = 0
) {

    /**
     * Starts as opaque dark grey; toInt() is needed because the literal exceeds Int's range.
     */
    var textColor: Int = 0xff333333.toInt()

    /**
     * Free or bought chapters are always GONE; a null isvip counts as VIP, so isvip=null with both
     * flags false gives VISIBLE.
     */
    fun isLock(): Int {
        return when {
            isFree-> View.GONE
            isBuyToUnlock -> View.GONE
            isvip == null-> View.VISIBLE
            isvip != 0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Visible for free chapters; hidden for chapters bought to unlock
     * or when any of the VIP flags is 0.
     */
    fun textVisible(): Int {
        return when {
            // isFree is checked first, so it overrides every other flag.
            isFree -> View.VISIBLE
            isBuyToUnlock -> View.GONE
            isvip == 0 -> View.GONE
            is_read_vip == 0 -> View.GONE
            show_read_vip == 0 -> View.GONE
            else -> View.VISIBLE
        }
    }

}
