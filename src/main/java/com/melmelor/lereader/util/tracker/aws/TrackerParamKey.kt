/*
 * Lists the key names for tracker event fields, covering the user, event name and time, app and
 * device, language, country and time zone, and page, path and source, as compile-time constants
 * shared by callers.
 */
package com.melmelor.lereader.util.tracker.aws

object TrackerParamKey {

    /**
     * Down to SOURCE_PARAMS, each string is exactly its constant's name in lower case, so the name
     * alone shows the key.
     */
    const val USER_ID = "user_id"
    const val EVENT_NAME = "event_name"
    const val LOGIN_STYLE = "login_style"
    const val EVENT_TIMESTAMP = "event_timestamp"
    const val APP_VERSION = "app_version"
    const val APP_NAME = "app_name"
    const val OPERATING_SYSTEM = "operating_system"
    const val OPERATING_SYSTEM_VERSION = "operating_system_version"
    const val DEVICE_ID = "device_id"
    const val LANG = "lang"
    const val COUNTRY = "country"
    const val TZ_OFFSET = "tz_offset"
    const val PLATFORM = "platform"
    const val ACTION_PARAMS = "action_params"
    const val CURRENT_PAGE = "current_page"
    const val TARGET_PAGE = "target_page"
    const val PATH = "path"
    const val SOURCE_TYPE = "source_type"
    const val SOURCE_ID = "source_id"
    const val SOURCE_PARAMS = "source_params"

    // 加密私密
    const val AMAZON_ACCESS_KEY = "9yr/ZjGY4glmogEjKNwdMew7gXeelpXnOKoxqoSDr5E="
    const val SMAZON_SECRET_KEY = "UwYbzItBde5P68bBBNVMBLOQgr0UioHaDGUA3pyz1P7oXloYKsW1oOFgoI+ssyUG"

}
