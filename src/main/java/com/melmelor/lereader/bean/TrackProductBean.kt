/*
 * Groups a good id string with gear and template integer ids.
 */
package com.melmelor.lereader.bean

class TrackProductBean(
    var good_id: String,
    var gear_id:Int,
    var template_id:Int,

) {

}
