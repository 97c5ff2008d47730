/*
 * Names each ad placement and pairs it with a typeName string ending in _id.
 */
package com.melmelor.lereader.bean

enum class OriginEnum (var typeName: String) {

    //开屏广告
    SPLASH("splash_id"),

    //弹窗广告
    POPUP("popup_id"),

    //弹窗广告+依赖启动icon
    POPUPICON("popupicon_id"),

    //banner广告
    BANNER("banner_id"),

    //首页推荐广告
    HOME("home_recommend_id"),

    //模块推荐广告
    MODULE("module_recommend_id"),

    RANK("rank_id"),

    //离线召回push广告
    PUSH("push_id")

}
