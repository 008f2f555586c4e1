/*
 * Side menu view state holding the items to show; the list is empty by default.
 */
package app.sidemenu.viewmodel

data class SideMenuViewState(
    val sideMenuItemsList: List<SideMenuItem> = listOf()
)
