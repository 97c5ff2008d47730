/*
 * Callback pair handed to the content view for data loading and load errors.
 */
package com.melmelor.lereader.wiget.read.scroll

interface LoadDataListener {
    fun loadData()
    fun loadError()
}
