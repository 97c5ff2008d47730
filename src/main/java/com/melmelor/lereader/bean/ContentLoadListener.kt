/*
 * Callback with separate hooks for a content load succeeding, pausing or failing.
 */
package com.melmelor.lereader.bean

interface ContentLoadListener {

    fun loadSuccess()

    fun loadPause()

    fun loadFailed()
}
