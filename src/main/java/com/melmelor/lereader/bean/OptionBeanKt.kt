package com.melmelor.lereader.bean

/**
 * Each option has its own value from 1 to 7. A new option needs an unused one.
 */
const val OPTION_NIGHT_MODE = 1     //夜间模式
const val OPTION_AUTO_UNLOCK_NEXT_CHAPTER = 2           //自动解锁下一章开关
const val OPTION_ABOUT_US = 3       //关于我们
const val OPTION_CHECK_FOR_UPDATES = 4  //检查更新
const val OPTION_CLEAR_CACHE = 5    //清理缓存
const val OPTION_DELETE_ACCOUNT = 6 //删除账号
const val OPTION_LANGUAGE = 7       //语言
