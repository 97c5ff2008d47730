/*
 * Callback with one method, signalling that showing an ad has completed.
 */
package com.melmelor.lereader.bean

interface OnShowAdCompleteListener {
    fun onShowAdComplete()
}
