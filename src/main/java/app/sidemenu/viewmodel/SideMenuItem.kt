/*
 * One side menu entry: its type selects the click action, and its body is optional.
 */
package app.sidemenu.viewmodel

import sk.it.utils.StringResource

data class SideMenuItem(
    val type: SideMenuItemType,
    val title: StringResource,
    val body: StringResource? = null
)
