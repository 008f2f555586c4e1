/*
 * Holds the language-change screen's state, starting from a default LanguageChangeViewState, and
 * exposes the locale manager, environment provider and error mapper to coroutines launched against
 * it.
 */
package sk.it.cert_core.features.change_language

import javax.inject.Inject
import app.config.remote.EnvironmentProvider
import app.error.ErrorMapper
import app.locale.LocaleManager
import app.viewmodel.BaseViewModel
import app.viewmodel.helpers.registerOneTimeEvent
import app.changelanguage.LanguageChangeBase
import app.changelanguage.LanguageChangeViewState
import app.ui.dialog.language.DialogItem

class BaseChangeLanguageViewModel @Inject constructor(
    val localeManager: LocaleManager,
    val configProvider: EnvironmentProvider,
    val errorHandler: ErrorMapper
) : BaseViewModel<LanguageChangeViewState>(
    LanguageChangeViewState()
) {
    init {
        // Registers the LanguageChangeBase one-time event stream that the fragment observes.
        registerOneTimeEvent<LanguageChangeBase>()
    }

    var initialItem: DialogItem? = null
}
