/*
 * Lists three ad kinds, reward, common and free, as lowercase constants.
 */
package com.melmelor.lereader.bean

enum class AdType {
    reward,
    common,
    free,
}
