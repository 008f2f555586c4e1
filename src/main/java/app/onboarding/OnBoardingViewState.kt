/*
 * Onboarding screen state: the language label and whether the chooser shows.
 */
package app.onboarding

import sk.it.utils.StringResource

data class OnBoardingViewState(
        val currentLanguage: StringResource? = null,
        val showLanguageChooser: Boolean = false
)
