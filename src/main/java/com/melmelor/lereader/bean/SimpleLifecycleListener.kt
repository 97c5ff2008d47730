/*
 * Callbacks for the app entering the foreground or background, and for activity starts.
 */
package com.melmelor.lereader.bean

import android.app.Activity

interface SimpleLifecycleListener {
    fun onAppMoveToForeground()
    fun onAppMoveToBackground()
    fun onActivityStarted(activity : Activity)
}
