/*
 * Sets a UiState on a LiveData, then logs the observer counts and coroutine status through the
 * view model's gated log.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ui.base.UiState

class EmitCustomEventAction(
    private val liveData: MutableLiveData<Any>,
    private val viewModel: BaseViewModel<*>,
    private val data: UiState,
    private val completion: Continuation<Unit>
) {
    fun invokeSuspend(scope: CoroutineScope) {
        // LiveData.setValue throws off the main thread, so this must run on the main thread. The
        // logged thread name shows which thread it ran on.
        liveData.value = data
        viewModel.log(
            """
                    Stream info:
                    Has active observers: ${liveData.hasActiveObservers()}
                    Has observers: ${liveData.hasObservers()}
                    Thread info:
                    Is active: ${scope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """.trimIndent()
        )
    }
}
