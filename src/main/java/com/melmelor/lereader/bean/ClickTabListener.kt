/*
 * Callback that receives the position of a tab click as a single integer.
 */
package com.melmelor.lereader.bean

interface ClickTabListener {
    fun click(position: Int)
}
