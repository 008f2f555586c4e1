/*
 * Drives the onboarding screen: it starts from an empty OnBoardingViewState and, as soon as the
 * view model is built, replaces it with one holding the current language label and a flag telling
 * whether the remote app config lists any localizations. Two fixed page lists, each pairing titles
 * and descriptions with illustrations, are built only when first read and then reused. The
 * language chooser click goes through the same emitter helper as the init block, so the chosen
 * language reaches the screen through the same view state.
 */
package sk.it.cert_core.features.onboarding

import common.arch.viewmodel.extensions.coroutines.launch.launchViewStateEmitter
import app.ui.dialog.language.LanguageChangeInteractor
import app.viewmodel.BaseViewModel
import app.viewmodel.helpers.registerOneTimeEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import app.config.remote.EnvironmentProvider
import app.onboarding.BaseEvent as OnBoardingEvent
import app.onboarding.languageChangeCoroutine
import app.onboarding.OnBoardingViewState
import sk.it.overpass.R
import sk.it.utils.StringResource

class OnBoardingViewModel
    (
    internal val languageChangeInteractor: LanguageChangeInteractor,
    internal val configProvider: EnvironmentProvider
) : BaseViewModel<OnBoardingViewState>(OnBoardingViewState()) {

    init {
        // Registration runs once per view model instance, ahead of the emitter launched just
        // below.
        registerOneTimeEvent<OnBoardingEvent>()
        launchViewStateEmitter {
            // Current language, and whether the remote config carries any items
            emitCustomViewState<OnBoardingViewState> {
                OnBoardingViewState(
                    StringResource.StringValueResource(languageChangeInteractor.getCurrentLanguage()),
                    !configProvider.getAppConfig().localizations().localizations.isNullOrEmpty()
                )
            }
        }
    }

    // Three pages, and none sets a button title; the lazy delegate builds the list on first access
    // and returns that same list afterwards.
    private val greenPassPages: List<OnBoardingFragment.OnBoardingData> by lazy {
        listOf(
            OnBoardingFragment.OnBoardingData(
                heading = StringResource.StringIdResource(R.string.GreenPassOnboarding1Title),
                message = StringResource.StringIdResource(R.string.GreenPassOnboarding1Description),
                drawableId = R.drawable.ill_info
            ),
            OnBoardingFragment.OnBoardingData(
                heading = StringResource.StringIdResource(R.string.GreenPassOnboarding2Title),
                message = StringResource.StringIdResource(R.string.GreenPassOnboarding2Description),
                drawableId = R.drawable.ill_wallet_v2,
            ),
            OnBoardingFragment.OnBoardingData(
                heading = StringResource.StringIdResource(R.string.GreenPassOnboarding3Title),
                message = StringResource.StringIdResource(R.string.GreenPassOnboarding3Description),
                drawableId = R.drawable.ill_play,
            )
        )
    }

    // Two pages, and only the second carries a button label. Its first two illustrations match the
    // other list's first two.
    val overPassPages: List<OnBoardingFragment.OnBoardingData> by lazy {
        listOf(
            OnBoardingFragment.OnBoardingData(
                heading = StringResource.StringIdResource(R.string.OverPassOnboarding1Title),
                message = StringResource.StringIdResource(R.string.OverPassOnboarding1Description),
                drawableId = R.drawable.ill_info
            ),
            OnBoardingFragment.OnBoardingData(
                heading = StringResource.StringIdResource(R.string.OverPassOnboarding2Title),
                message = StringResource.StringIdResource(R.string.OverPassOnboarding2Description),
                drawableId = R.drawable.ill_wallet_v2,
                buttonTitle = StringResource.StringIdResource(R.string.OverPassOnboardingEnterButtonLabel),
            ),
        )
    }

    /**
     * Opens the language chooser; the chosen language is shown once the sheet closes.
     */
    fun onLanguageChooserClicked() {
        // Runs languageChangeCoroutine inside the emitter helper, so whatever state it emits
        // replaces the view state set in init.
        launchViewStateEmitter { languageChangeCoroutine() }
    }

}
