/*
 * Holds two integer settings for the opening ad: show_ad and ad_time.
 */
package com.melmelor.lereader.bean

class OpenAdConfig(var show_ad: Int, var ad_time: Int)
