package app.core.cert.features.sidemenu

import ui.base.UiState

/**
 * One-time events of the side menu; the menu emits none of its own.
 */
interface SideMenuEvent : UiState
