package app.onboarding.state

import sk.it.utils.StringResource

/**
 * View state of onboarding
 * @property currentLanguage - current language of onboarding step
 * @property showLanguageChooser - flag for showing language chooser
 */
data class OnBoardingViewState(
    val currentLanguage: StringResource? = null,
    val showLanguageChooser: Boolean = false
)
