/*
 * Drives BaseChangeLanguageViewModel through its coroutines with a real LocaleManagerImpl and a
 * config that offers English and Slovak translations. Setup fixes the locale to English, builds
 * the view model and runs LoadLanguagesCoroutine, so the test starts from a loaded list with
 * English current. state reads the last LanguageChangeViewState. The test checks the selected
 * flag, the confirm button and the locale after confirming.
 */
package app.changelanguage

import app.config.remote.AppConfig
import app.config.remote.EnvironmentProvider
import app.config.remote.models.Localizations
import app.error.ErrorData
import app.error.ErrorMapper
import core.locale.LocaleManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.it.arch_android_business.design_pattern.vm.lastViewState
import sk.it.arch_android_business.entities.locale_change.models.Translations
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel
import java.util.Locale

/**
 * The change-language screen's model: languages from the config's localizations, the current one
 * marked, confirm enabled only for another language, and confirming sets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeLanguageTest {

    private val localeManager = LocaleManagerImpl()

    private val configProvider = object : EnvironmentProvider {
        override fun getAppConfig(): AppConfig {
            val unused: () -> Nothing = { error("not read by the language screen") }
            // Order matters: index 0 is English and index 1 is Slovak, which the test's
            // destructuring and indices rely on.
            val localizations = Localizations(true, listOf(Translations("en", emptyMap()), Translations("sk", emptyMap())))
            // Only the seventh slot, the localizations, is real; every other value throws if the
            // screen reads it.
            return AppConfig(unused, unused, unused, unused, unused, unused, { localizations }, unused,
                unused, unused, unused, unused, unused, unused, unused, unused, unused, unused, unused,
                unused, unused, unused, unused)
        }
    }

    private val errors = object : ErrorMapper {
        // Always returns an empty ErrorData, so a failure inside a coroutine is mapped without
        // throwing from the mapper.
        override fun mapError(throwable: Throwable, vararg errorMatchers: Pair<app.error.matcher.ErrorMatcher, (Throwable) -> ErrorData>) = ErrorData()
    }

    private lateinit var viewModel: BaseChangeLanguageViewModel

    @Before
    fun startInEnglish() {
        // Set before the view model is built so the loaded list marks English as the current
        // language.
        localeManager.setLocale(Locale("en"))
        viewModel = BaseChangeLanguageViewModel(localeManager, configProvider, errors)
        runBlocking { LoadLanguagesCoroutine(viewModel).run() }
    }

    /**
     * The !! makes the test fail at once if no state has been emitted yet.
     */
    private fun state() = viewModel.lastViewState<LanguageChangeViewState>()!!

    @Test
    fun `choosing the current language keeps confirm off, another one turns it on and confirming sets it`() {
        val (english, slovak) = state().availableLanguages
        // Selecting the language already in use leaves confirm disabled.
        runBlocking { ProcessItemSelectedCoroutine(viewModel, state().availableLanguages, 0, english).run() }
        assertFalse(state().enableButton)

        runBlocking { ProcessItemSelectedCoroutine(viewModel, state().availableLanguages, 1, slovak).run() }
        assertTrue(state().enableButton)
        // Exactly one item must be selected after choosing Slovak; single throws if none or
        // several are.
        assertEquals("sk", state().availableLanguages.single { it.selected }.locale.language)

        // The item comes from the latest state, so it carries the selection made just above.
        runBlocking { ChangesConfirmedCoroutine(state().availableLanguages[1], viewModel).run() }
        assertEquals("sk", localeManager.currentLanguage())
    }
}
