/*
 * UI state for the dashboard whose only case holds an optional URL, null by default.
 */
package app.dashboard.callbacks

import ui.base.UiState

sealed class DashboardAction : UiState {
        data class OpenUrl(
                val url : String? = null
        ) : DashboardAction()
}
