/*
 * Applies a language chosen in a dialog, then pushes follow-up values into the view model's
 * LiveData streams, which are looked up by type. run wraps the locale change in Loading(true) and
 * Loading(false) view states. It then looks for three streams: a view-state stream for
 * LanguageChangeViewState, an event stream for LanguageChangeBase.Default and an event stream for
 * Idle. Each stream that is found gets a value through one of the nested emitters inside
 * withDispatch. A missing stream is only logged, and the later lookups still run.
 */
package app.changelanguage

import app.viewmodel.helpers.emitViewState
import androidx.lifecycle.MutableLiveData
import ui.base.UiState as OneTimeEvent
import ui.base.ViewState.Idle
import ui.base.ViewState.Loading
import app.ui.dialog.language.DialogItem
import app.viewmodel.BaseViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import lazy.holder.withDispatch
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel

class ChangesConfirmedCoroutine(

    private val selectedLanguage: DialogItem,
    private val viewModel: BaseChangeLanguageViewModel

) {

    suspend fun run() {
        viewModel.emitViewState(Loading(true))
        viewModel.localeManager.setLocale(selectedLanguage.locale)
        viewModel.emitViewState(Loading(false))

        // The lookup also matches a stream registered under a supertype of
        // LanguageChangeViewState, so a stream keyed by a broader type can be returned here.
        val stream = viewModel.stateFlows.findStream(LanguageChangeViewState::class)
        if (stream == null) {
            viewModel.log("ViewStateStream for type ${LanguageChangeViewState::class.java.simpleName} not found\nRegistered: ${viewModel.stateFlows.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
            viewModel.log("Skipping emitted state, stream type not found:\nregistered:${viewModel.stateFlows}\n${LanguageChangeViewState::class.java.simpleName}}")
        } else {
            viewModel.log("ViewStateStream found for type ${LanguageChangeViewState::class.java.simpleName}")

            // This reads the stream's current value without waiting; if nothing was ever set, it
            // is null and the button-disabling update is skipped.
            val state = stream.value

            if (state != null) {
                // This assumes the stored value is a LanguageChangeViewState, otherwise the cast
                // throws; copy keeps every other field and only sets enableButton to false.
                val newState = (state as LanguageChangeViewState).copy(enableButton = false)
                viewModel.log("Previous state: $state \nNew state:$newState")
                withDispatch { EmitCustomViewStateCoroutine(newState, stream, viewModel).create(this) }
            } else {
                viewModel.log("Stream have no previous value for type ${LanguageChangeViewState::class.java.simpleName}")
            }
        }

        // Events come from eventChannels, not stateFlows; Default is used both as a value and as a
        // class, so the same instance is posted on every run.
        val eventStream = viewModel.eventChannels.findStream(LanguageChangeBase.Default::class)

        if (eventStream == null) {
            viewModel.log("EventStream for type ${LanguageChangeBase.Default::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
            viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${LanguageChangeBase.Default::class}")
        } else {
            viewModel.log("EventStream found for type ${LanguageChangeBase.Default::class.java.simpleName}")
            val event = LanguageChangeBase.Default
            viewModel.log("Posting one time event: $event")
            withDispatch { EmitCustomEventCoroutine(eventStream, viewModel, event).create(this)
            }
        }

        val retryStream = viewModel.eventChannels.findStream(Idle::class)

        if (retryStream == null) {
            viewModel.log("EventStream for type ${Idle::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.keys.mapNotNull { it.simpleName }.joinToString("\n")}")
            viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${Idle::class}")
        } else {
            viewModel.log("EventStream found for type ${Idle::class.java.simpleName}")
            val retryEvent = Idle
            viewModel.log("Posting one time event: $retryEvent")
            withDispatch { EmitCustomEventRetryCoroutine(retryStream, viewModel, retryEvent).create(this) }
        }

    }

    // First stream whose registered type is the given type or one of its supertypes
    private fun Map<out KClass<*>, MutableLiveData<*>>.findStream(clazz: KClass<*>): MutableLiveData<Any?>? {
        // toList keeps the map's iteration order, so when several keys match, the first in that
        // order wins. For example, a stream keyed by Any::class matches every lookup. The safe
        // cast yields null instead of throwing.
        return toList().firstOrNull { (key, _) ->
            key.java.isAssignableFrom(clazz.java)
                    || key == clazz
        }?.second as? MutableLiveData<Any?>
    }

    /**
     * Posts a state to the stream, then logs the observer status and the calling thread; the scope
     * is read only for its isActive flag.
     */
    class EmitCustomViewStateCoroutine(
        private val state: kotlin.Any,
        private val stream: MutableLiveData<Any?>,
        private val viewModel: BaseViewModel<*>
    ) {

        /**
         * postValue hands the value to the main thread, so observers receive it later, and only
         * the latest value if several are posted before delivery.
         */
        fun create(scope: CoroutineScope) = stream.postValue(state).run {
            viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
        }
    }

    /**
     * Same posting and logging as the state emitter, typed for a one-time event; run uses it for
     * LanguageChangeBase.Default.
     */
    class EmitCustomEventCoroutine(
        private val stream: MutableLiveData<Any?>,
        private val viewModel: BaseViewModel<*>,
        private val event: OneTimeEvent
    ) {
        fun create(scope: CoroutineScope) = stream.postValue(event).run {
            viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
        }
    }

    /**
     * Behaves the same as EmitCustomEventCoroutine; run uses it for the Idle event.
     */
    class EmitCustomEventRetryCoroutine(
        private val stream: MutableLiveData<Any?>,
        private val viewModel: BaseViewModel<*>,
        private val event: OneTimeEvent
    ) {
        fun create(scope: CoroutineScope) = stream.postValue(event).run {
            viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """)
        }
    }

}
