/*
 * Guide callbacks; changeMode has an empty default body, so implementers need to supply only
 * showMode and showSetting.
 */
package com.melmelor.lereader.bean

interface GuideListener {
    fun showMode()

    fun changeMode(mode: Int) {}

    fun showSetting()
}
