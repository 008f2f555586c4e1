/*
 * Keeps two class-keyed LiveData registries per view model: one state stream seeded with the
 * initial state, and one single-delivery event stream registered under ViewState. Both maps are
 * concurrent, and states, viewStateStream and oneTimeEventsMap return the same map objects.
 * Logging goes through log.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.callbacks.LogProvider as LoggerHolder
import dispatch.android.viewmodel.DispatchViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import timber.log.Timber
import ui.base.SingleLiveEvent
import ui.base.UiState
import ui.base.ViewState

abstract class BaseViewModel<VIEWSTATE : Any>(
    initialState: VIEWSTATE,
    val distinctUntilChanged: Boolean = false
) : DispatchViewModel() {

    val stateFlows: MutableMap<KClass<*>, MutableLiveData<Any>> = ConcurrentHashMap()
    val eventChannels: MutableMap<KClass<*>, MutableLiveData<UiState>> = ConcurrentHashMap()

    init {
        log("Registering data flow for type: ${initialState::class.java.simpleName}, in: ${this::class.java.simpleName}")
        // The key is the runtime class of initialState, so a subclass instance is registered under
        // its own class, not the declared VIEWSTATE.
        stateFlows[initialState::class] = MutableLiveData(initialState)
        log(
            "Registering one time event for type: ${ViewState::class.java.simpleName} " +
                    "in  ${this::class.java.simpleName}"
        )
        eventChannels[ViewState::class] = SingleLiveEvent()
    }

    val states get() = stateFlows
    val viewStateStream get() = stateFlows
    val oneTimeEventsMap get() = eventChannels

    fun log(message: String) {
        // Logs when either flag is true, so setting distinctUntilChanged also turns logging on.
        if(distinctUntilChanged || DebugConfig.debugEnabled) {
            Timber.treeCount()
            LoggerHolder.logger?.log(LogMessageSupplier(message))
        }
    }

    internal class LogMessageSupplier(private val message: String) : () -> String {
        override fun invoke() = message
    }
}
