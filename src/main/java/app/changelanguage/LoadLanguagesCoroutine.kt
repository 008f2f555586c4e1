/*
 * Loads the supported languages from the app config and turns them into picker rows. Each locale
 * tag becomes a DialogItem with a flag, a display name and a selected flag that matches the
 * current language, and the selected row is kept as initialItem. On success the rows are merged
 * into LanguageChangeViewState, and a thrown config error becomes ViewState.Error.
 */
package app.changelanguage

import app.ui.dialog.language.DialogItem
import app.callbacks.LogProvider as LogTrees
import app.viewmodel.helpers.emitViewState
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import kotlinx.coroutines.coroutineScope
import sk.it.arch_android_business.entities.locale_change.models.Translations
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel
import sk.it.overpass.R
import sk.it.utils.StringResource
import timber.log.Timber
import ui.base.ViewState
import java.util.Locale

class LoadLanguagesCoroutine(
    private val viewModel: BaseChangeLanguageViewModel,
) {

    suspend fun run() = coroutineScope {
        // The config read is wrapped in a Result, so a thrown error leads to the error state
        // instead of escaping run.
        val result =
            result@ try {
                val config = viewModel.configProvider.getAppConfig()
                val translations = config.localizations()
                Result.success(translations.localizations)
            } catch (t: Throwable) {
                Result.failure<List<Translations>>(t)
            }
        result.onSuccess { availableTranslations ->
            val availableLanguages = availableTranslations
                .map {
                    // For example, the tag sk-SK yields the language sk, which uppercases to SK
                    // and picks the Slovak flag; languages not listed get no image.
                    Locale.forLanguageTag(it.locale)
                }.map { locale ->
                    DialogItem(
                        imageRes =
                            when (locale.language.uppercase(viewModel.localeManager.currentLocale())) {
                                "SK" -> R.drawable.skit_ic_flag_slovakia
                                "RU" -> R.drawable.skit_ic_flag_russia
                                "PL" -> R.drawable.skit_ic_flag_republic_of_poland
                                "HU" -> R.drawable.skit_ic_flag_hungary
                                "EN" -> R.drawable.skit_ic_flag_united_kingdom
                                "DE" -> R.drawable.skit_ic_flag_germany
                                else -> null
                            },
                        title = StringResource.StringValueResource(viewModel.localeManager.displayName(locale)),
                        locale = locale,
                        selected = locale.language.equals(viewModel.localeManager.currentLanguage(), ignoreCase = true)
                    ).also {
                        // If several rows share the current language, the last one becomes
                        // initialItem; if none match, initialItem keeps its previous value.
                        if (it.selected) {
                            viewModel.initialItem = it
                        }
                    }
                }

            // copy replaces only the list, so enableButton keeps its current value.
            viewModel.emitCustomViewState<LanguageChangeViewState> { currentState ->
                currentState.copy(availableLanguages = availableLanguages)
            }
        }.onFailure {
            // log the failure before turning it into an error state
            Timber.treeCount()
            LogTrees.logger?.log { it.toString() }
            val errorData = viewModel.errorHandler.mapError(it)
            viewModel.emitViewState(ViewState.Error(error = errorData))
        }
    }
}
