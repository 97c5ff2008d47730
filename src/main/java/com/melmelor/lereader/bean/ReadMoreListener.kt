/*
 * Declares three no-argument, no-result callbacks that a caller invokes on an implementer.
 */
package com.melmelor.lereader.bean

interface ReadMoreListener {
    fun share() //分享
    fun report()
    fun unlock()
}
