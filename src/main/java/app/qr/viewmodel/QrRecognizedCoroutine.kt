/*
 * Handles recognized QR codes for an AbstractQrReaderViewModel. It first looks up a QrViewState
 * LiveData in viewStateStream and, when that stream already holds a value, pushes a copy with
 * loading cleared and the error flag set. It then takes the first code. While scanning, if the
 * certificate parser reports that code as cached, it posts a ShowTemporaryCert event through a
 * QrEvent LiveData found in eventChannels. Otherwise it parses the code and hands the result to
 * onQrParsed or emitError. QrRecognizedCoroutine wraps the call so it can run as a suspend
 * function.
 */
package app.qr.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.isActive
import lazy.holder.dispatch
import sk.it.cert_core.features.cert_parser.data.Certificates

internal suspend fun AbstractQrReaderViewModel.onQrRecognized(codes: List<String>) {
    // Stream registered for the state type or one of its supertypes
    val qrViewStateListener = viewStateStream.toList()
        .firstOrNull { (type, _) -> type.java.isAssignableFrom(QrViewState::class.java) || type == QrViewState::class }
        ?.second as? MutableLiveData<QrViewState>
    // With no matching stream, the lookup only logs the registered types and emits no state.
    if (qrViewStateListener == null) {
        log("ViewStateStream for type ${QrViewState::class.java.name} not found\nRegistered: ${viewStateStream.keys.mapNotNull { it.qualifiedName }.joinToString("\n")}")
        log("Skipping emitted state, stream type not found:\n" +
                "registered:${viewStateStream}\n" +
                "${QrViewState::class.java.simpleName}}")

    }
    else {
        log("ViewStateStream found for type ${QrViewState::class.java.simpleName}")
        val lastState = qrViewStateListener.value
        if (lastState != null) {
            // The new state is derived from the last one, so all other fields carry over
            // unchanged.
            val newState = lastState.copy(
                isLoading = false,
                isErrorShowed = true,
            )
            log("Previous state: $lastState \n" +
                    "New state:$newState")

            dispatch {
                qrViewStateListener.value = newState
                log("""
                    Stream info:
                    Has active observers: ${qrViewStateListener.hasActiveObservers()}
                    Has observers: ${qrViewStateListener.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
            }
        }
        else {
            // Without a previous value there is nothing to copy, so no state is emitted.
            log("Stream have no previous value for type ${QrViewState::class.java.simpleName}")
        }
    }

    // Only the first code is used. An empty list yields null, which reaches the parser as an empty
    // string.
    val input = codes.firstOrNull()
    // A cached code skips parsing and shows the temporary certificate instead.
    if(isScanning && certificateParser.isCached(input)) {
        val qrEventListener = eventChannels.toList()
            .firstOrNull { (type, _) -> type.java.isAssignableFrom(QrEvent::class.java) || type == QrEvent::class }
            ?.second as? MutableLiveData<QrEvent>
        val event = QrEvent.ShowTemporaryCert(input ?: "")
        if (qrEventListener == null) {
            log("EventStream for type ${QrEvent::class.java.name} not found\nRegistered: ${eventChannels.keys.mapNotNull { it.qualifiedName }.joinToString("\n")}")
            log("Skipping one time event, stream type not found:\n" +
                    "registered:${eventChannels}\n" +
                    "emitting:${QrEvent::class}")
        }
        else {
            log("EventStream found for type ${QrEvent::class.java.simpleName}")
            log("Posting one time event: $event")
            dispatch {
                qrEventListener.value = event
                log("""
                    Stream info:
                    Has active observers: ${qrEventListener.hasActiveObservers()}
                    Has observers: ${qrEventListener.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
            }
        }
    }
    else {
        // runCatching turns any exception from parsing into a failure, so a bad code leads to
        // emitError instead of an exception escaping this function.
        val result: Result<Certificates> = runCatching { certificateParser.parseCertificate(input ?: "") }
        result
            .onSuccess { certificates -> onQrParsed(certificates) }
            .onFailure { emitError() }
    }
}

/**
 * Runs [onQrRecognized] for the recognized codes in the view model's scope.
 */
class QrRecognizedCoroutine(private val viewModel: AbstractQrReaderViewModel, private val codes: List<String>) {
    suspend fun run() = viewModel.onQrRecognized(codes)
}
