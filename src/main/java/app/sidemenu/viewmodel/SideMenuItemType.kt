/*
 * Kinds of side menu entry; SideMenuClickHandler handles eight of them with dedicated branches.
 */
package app.sidemenu.viewmodel

enum class SideMenuItemType {
    SETTINGS,
    APP_INFO,
    CERTS_INFO,
    TRIP_PLANNING,
    USAGE_CONDITIONS,
    SECURITY,
    CALL_CENTER,
    APP_SHARE,
    LOG_OUT,
    FAQ,
    ISSUE_REPORTING,
    LANGUAGE_CHANGE
}
