/*
 * Inflates a layout with this ViewGroup as parent, without attaching it to the group.
 */
package com.melmelor.lereader.wiget.brvah.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
