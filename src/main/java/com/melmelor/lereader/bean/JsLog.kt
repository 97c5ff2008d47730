package com.melmelor.lereader.bean

/**
 * js接口埋点实体类
 */
class JsLog(var event_name: String?, var target_page: String?,
            var current_page: String, var action_params: Map<String, Any>?)
