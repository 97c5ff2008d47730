/*
 * A share option with a name, image resource and id; the constants list known ids.
 */
package com.melmelor.lereader.bean

/**
 * Description:分享类型bean
 */
data class ShareTypeBean(
    val name: String,
    val img_resource: Int,
    val id: Int
) {
    companion object{
        const val FACEBOOK = 1
        const val COPY_LINK = 2
    }
}
