/*
 * Abstract type that implements UiState and adds no members.
 */
package app.sidemenu.viewmodel

import ui.base.UiState

abstract class SideMenuViewModelBase : UiState
