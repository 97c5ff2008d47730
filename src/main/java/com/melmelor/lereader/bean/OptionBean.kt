/*
 * Models one row of a settings list. It keeps plain values beside ObservableBoolean flags for the
 * layout to watch. The setters on badge, switchBoolean and rightImageRes copy each new value into
 * its matching observable. init sends the constructor arguments through those setters.
 */
package com.melmelor.lereader.bean

import androidx.databinding.ObservableBoolean

class OptionBean @JvmOverloads constructor(
    var title: String = "",
    var resId: Int = 0,
    showArrow: Boolean = true,
    badge: Boolean = false,
    showSwitch: Boolean = false,
    rightRes: Int = 0,
    var lottieFile: String? = null,
    rightImageRes: Int = 0
) {

    var switchBoolean: Boolean = false
        set(value) {
            field = value
            switchStatus.set(value)
        }
    val showBadge = ObservableBoolean()
    val showArrow = ObservableBoolean()
    val showSwitch = ObservableBoolean()
    val switchStatus = ObservableBoolean()
    val showRightImage = ObservableBoolean()


    var badge: Boolean = false
        set(value) {
            field = value
            showBadge.set(value)
        }
    var rightRes: Int = 0

    var rightImageRes: Int = 0
        set(value) {
            field = value
            showRightImage.set(value != 0)
        }


    /**
     * Going through the setters makes showBadge and showRightImage match the arguments from the
     * start. this.showArrow is the observable, set from the parameter of the same name.
     */
    init {
        this.badge = badge
        this.showArrow.set(showArrow)
        this.showSwitch.set(showSwitch)
        this.rightRes = rightRes
        this.rightImageRes = rightImageRes
    }
}
