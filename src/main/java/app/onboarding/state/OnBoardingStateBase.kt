package app.onboarding.state

import ui.base.UiState

/**
 * Base onboarding state without any custom data
 */
abstract class OnBoardingStateBase : UiState
