/*
 * Lists three app event kinds; the empty companion object allows extension members.
 */
package app.jalrinia

enum class AppEventType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    companion object
}
