/*
 * Sealed UI state for the start flow with only two values, Idle and Started.
 */
package app.start

import ui.base.UiState

sealed class StartState : UiState {
	
	object Idle : StartState()
	object Started : StartState()
	
}
