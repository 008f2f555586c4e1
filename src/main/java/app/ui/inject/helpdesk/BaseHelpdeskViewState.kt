/*
 * Helpdesk screen state: call-button enablement and an optional description message.
 */
package app.ui.inject.helpdesk

import sk.it.utils.StringResource

data class BaseHelpdeskViewState(
    val enableButton: Boolean = false,
    val descriptionMessage: StringResource? = null
)
