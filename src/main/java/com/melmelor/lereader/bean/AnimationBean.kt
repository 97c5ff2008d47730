/*
 * Holds a name and two padding values, before and after, with data-class equality.
 */
package com.melmelor.lereader.bean

data class AnimationBean(
    var name: String,
    var paddingBefore: Int,
    var paddingAfter: Int,
)
