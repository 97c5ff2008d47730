/*
 * Declares two no-argument callbacks that a caller invokes on an implementer.
 */
package com.melmelor.lereader.bean

interface ReadListener {
    fun onClick()
    fun progressDown()
}
