/*
 * Single callback with no arguments, called to signal that something finished.
 */
package com.melmelor.lereader.bean

interface FinishListener {
    fun finish()
}
