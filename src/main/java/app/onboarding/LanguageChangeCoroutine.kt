/*
 * Lets the user pick a language from the locales in the app config, then pushes the result into
 * the view model's registered streams. The chosen locale's display name replaces the language
 * label in the current OnBoardingViewState, and then a LanguageChangeEvent is set on the event
 * stream. Both streams are found by type key in stateFlows and eventChannels. When a stream or its
 * current value is missing, that step is skipped and only a log line is written.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.isActive
import lazy.holder.CoroutineDispatch
import sk.it.cert_core.features.onboarding.OnBoardingViewModel
import sk.it.overpass.R
import sk.it.utils.StringResource

internal suspend fun OnBoardingViewModel.languageChangeCoroutine() {
    val interactor = languageChangeInteractor
    // Suspends until the bottom sheet returns a locale; the options are the locale of every
    // localization in the app config.
    val locale = interactor.showChangeLanguageBottomSheet(
            configProvider.getAppConfig().localizations().localizations.map { it.locale },
            StringResource.StringIdResource(R.string.ChangeLanguageDialogTitle),
            StringResource.StringIdResource(R.string.ChangeLanguageDialogButtonLabel)
    )
    // Look up the registered view state stream for OnBoardingViewState
    val state = stateFlows.entries.find {
        // Takes the first entry whose key is OnBoardingViewState or a supertype of it; an entry
        // whose value is not a MutableLiveData also ends up as null here.
        it.key.java.isAssignableFrom(OnBoardingViewState::class.java) || it.key == OnBoardingViewState::class
    }?.let { it.value as? MutableLiveData<Any> }
    if(state == null) log("ViewStateStream for type ${OnBoardingViewState::class.java} not found\nRegistered: ${stateFlows.entries.mapNotNull {
        it.key.qualifiedName
    }.joinToString("\n")}")
            else log("ViewStateStream found for type ${OnBoardingViewState::class.java.simpleName}")
            state?.apply {
                value?.apply {
                    // Keeps showLanguageChooser from the previous state and swaps only the label,
                    // so (old label, true) becomes (chosen locale's name, true); the current value
                    // must be an OnBoardingViewState.
                    val newState = OnBoardingViewState(StringResource.StringValueResource(interactor.getLanguageName(locale)), (this as OnBoardingViewState).showLanguageChooser)
                    log("Previous state: $value \nNew state:$newState")
                    CoroutineDispatch.dispatch {
                                    setValue(newState)
                         log(
                                    """
                    Stream info:
                    Has active observers: ${hasActiveObservers()}
                    Has observers: ${hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """)
                    }

                } ?: log("Stream have no previous value for type ${OnBoardingViewState::class.java.simpleName}")
            } ?: log("Skipping emitted state, stream type not found:\nregistered:${stateFlows}\n${OnBoardingViewState::class.java.simpleName}}")

    // Look up the registered event stream and post the one time event
    val oneTimeEvent = BaseEvent.LanguageChangeEvent
    val event = eventChannels.entries.find {
        // Matches a key that is LanguageChangeEvent's class or a supertype such as BaseEvent.
        it.key.java.isAssignableFrom(oneTimeEvent::class.java) || it.key == oneTimeEvent::class
    }?.let { it.value as? MutableLiveData<Any> }
    if(event == null) log("EventStream for type ${BaseEvent.LanguageChangeEvent::class.java} not found\nRegistered: ${eventChannels.entries.mapNotNull {
        it.key.qualifiedName
    }.joinToString("\n")}")
    else log("EventStream found for type ${BaseEvent.LanguageChangeEvent::class.java.simpleName}")

    event?.run {
        log("Posting one time event: $oneTimeEvent")
        CoroutineDispatch.dispatch {
            (setValue(oneTimeEvent as Any)).apply {
                log(
                        """
                    Stream info:
                    Has active observers: ${hasActiveObservers()}
                    Has observers: ${hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: ${Thread.currentThread().name}
                """)
            }
        }
    } ?: log("Skipping one time event, stream type not found:\nregistered:${eventChannels}\nemitting:${BaseEvent.LanguageChangeEvent::class}")
}
