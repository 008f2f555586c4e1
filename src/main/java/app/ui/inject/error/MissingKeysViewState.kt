/*
 * Holds view state for a screen with an optional icon, title, body and two buttons; the defaults
 * give a loading state with nothing shown, no error and no confirmation required.
 */
package app.ui.inject.error

import sk.it.cert_core.entities.AppError
import sk.it.utils.StringResource

data class MissingKeysViewState(
    val isLoading: Boolean = true,
    val showButton: Boolean = false,
    val showSecondaryButton: Boolean = false,
    val iconResId: Int? = null,
    val title: StringResource? = null,
    val body: StringResource? = null,
    val buttonText: StringResource? = null,
    val secondaryButtonText: StringResource? = null,
    val isUSerConfirmationRequired: Boolean = false,
    val currentError: AppError? = null
)
