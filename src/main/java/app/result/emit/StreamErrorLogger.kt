/*
 * Writes an error ResultViewState into its LiveData stream and then logs the stream's observer
 * flags, the coroutine's isActive flag and the current thread's name.
 */
package app.result.emit

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class StreamErrorLogger(
    private val state: ResultViewState,
    private val stream: MutableLiveData<ResultViewState>,
    private val viewModel: BaseViewModel<*>,
    private val emitter: ResultStateEmitter,
    private val exception: Exception,
) {
    suspend fun log(coroutineScope: CoroutineScope) {
        // LiveData.setValue must run on the main thread, so this call relies on the caller running
        // log there; it runs before the log, so the logged flags describe the stream after the
        // write.
        stream.setValue(state)
        viewModel.log(
            """
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: ${coroutineScope.isActive}
                    Thread name: ${Thread.currentThread().name}
                """,
        )
    }
}
