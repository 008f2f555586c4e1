/*
 * Replaces the QR reader's screen state for a given AbstractQrReaderViewModel, using its
 * stateFlows registry and log function from outside the class. run finds the first stream whose
 * key accepts QrReaderState. When that stream already holds a value, run swaps it for a fresh
 * state flagged as showing an error.
 */
package app.qr.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.isActive
import lazy.holder.withDispatcher

class InitCoroutine(private val viewModel: AbstractQrReaderViewModel) {

     /**
      * Only logs when no compatible stream exists or the stream has no current value.
      */
     suspend fun run() {
        // First registered state stream whose type accepts QrReaderState
        val stateStream = viewModel.stateFlows.toList().firstOrNull { (type, _) ->
            type.java.isAssignableFrom(QrReaderState::class.java) || type == QrReaderState::class
        }?.second as? MutableLiveData<QrReaderState>
        if (stateStream == null) {
            viewModel.log(
                "ViewStateStream for type ${QrReaderState::class.java.simpleName} not found\nRegistered: " +
                    viewModel.stateFlows.mapNotNull { (type, _) -> type.simpleName }.joinToString("\n")
            )
        } else {
            viewModel.log("ViewStateStream found for type ${QrReaderState::class.java.simpleName}")
        }

        if (stateStream == null) {
            viewModel.log("Skipping emitted state, stream type not found:\nregistered:${viewModel.stateFlows}\n${QrReaderState::class.java.simpleName}}")
            return
        }
        stateStream.value?.let {
            // A new instance rather than copy: every field except isErrorShowed returns to its
            // constructor default, so any earlier error message or scanning flag is lost.
            val newState = QrReaderState(isErrorShowed = true)
            viewModel.log("Previous state: $it \nNew state:$newState")
            withDispatcher {
                stateStream.value = newState
                viewModel.log(
                    "\n                    Stream info:\n                    Has active observers: ${stateStream.hasActiveObservers()}" +
                        "\n                    Has observers: ${stateStream.hasObservers()}" +
                        "\n                    Thread info:\n                    Is active: $isActive" +
                        "\n                    Thread name: ${Thread.currentThread().name}" +
                        "\n                "
                )
            }
        } ?: viewModel.log("Stream have no previous value for type ${QrReaderState::class.java.simpleName}")
    }
}
