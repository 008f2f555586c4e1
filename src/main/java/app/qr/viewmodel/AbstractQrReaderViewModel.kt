/*
 * Base view model for QR scanning screens that keeps a QrReaderState and a one-time QrEvent
 * channel, registered at construction. emitError turns the current state into a
 * recognition-failure state, and onQrParsed posts the parsed certificates as a one-time event.
 * Both search the inherited registries for a compatible key, log what they find, and return
 * quietly when nothing matches, so callers get no signal that an emission was skipped.
 */
package app.qr.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cert.parser.CertificatesSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.isActive
import lazy.holder.withDispatcher
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.overpass.R
import sk.it.utils.StringResource
import ui.base.SingleLiveEvent

abstract class AbstractQrReaderViewModel(
    val certificateParser: CertificatesSource
) : BaseViewModel<QrReaderState>(
    initialState = QrReaderState()
) {
    /**
     * Supplied by each subclass; separate from the isScanning field inside QrReaderState that
     * emitError clears.
     */
    abstract val isScanning: Boolean

    /**
     * Registering in init means the QrEvent slot exists before onQrParsed can run.
     */
    init {
        log("Registering one time event for type: ${QrEvent::class.java.simpleName} in  ${javaClass.simpleName}")
        eventChannels[QrEvent::class] = SingleLiveEvent()
    }

    /**
     * Needs an existing state value: with no stream or a null value it only logs, and the UI keeps
     * its old state.
     */
    suspend fun emitError() {
        // First registered state stream whose type accepts QrReaderState
        val state = stateFlows.toList().firstOrNull { (type, _) ->
            type.java.isAssignableFrom(QrReaderState::class.java) || type == QrReaderState::class
        }?.second as? MutableLiveData<QrReaderState>
        if (state == null) {
            log(
                "ViewStateStream for type ${QrReaderState::class.java.simpleName} not found\nRegistered: " +
                    stateFlows.mapNotNull { (type, _) -> type.simpleName }.joinToString("\n")
            )
        } else {
            log("ViewStateStream found for type ${QrReaderState::class.java.simpleName}")
        }

        // The check above only logs diagnostics; the early exit happens here.
        if (state == null) {
            log("Skipping emitted state, stream type not found:\nregistered:$stateFlows\n${QrReaderState::class.java.simpleName}}")
            return
        }
        val oldState = state.value
        oldState?.let {
            // copy keeps all other fields and overwrites three, e.g. a state with isScanning =
            // true and no error becomes one with the failure message, isErrorShowed = true and
            // isScanning = false.
            val newState: QrReaderState =
                it.copy(error = StringResource.StringIdResource(R.string.QrScannerFailedRecognition), isErrorShowed = true, isScanning = false)
            log("Previous state: $oldState \nNew state:$newState")
            withDispatcher {
                state.value = newState
                log(
                    "\n                    Stream info:\n                    Has active observers: ${state.hasActiveObservers()}" +
                        "\n                    Has observers: ${state.hasObservers()}" +
                        "\n                    Thread info:\n                    Is active: $isActive" +
                        "\n                    Thread name: ${Thread.currentThread().name}" +
                        "\n                "
                )
            }
        } ?: log("Stream have no previous value for type ${QrReaderState::class.java.simpleName}")
    }

    /**
     * Open so subclasses can change delivery; with no compatible event stream the certificates are
     * dropped after logging.
     */
    open suspend fun onQrParsed(certificates: Certificates) {
        val event = QrEvent.Parsed(certificates)
        // First registered event stream whose type accepts QrEvent.Parsed
        val eventStream = eventChannels.toList().firstOrNull { (type, _) ->
            type.java.isAssignableFrom(QrEvent.Parsed::class.java) || type == QrEvent.Parsed::class
        }?.second as? MutableLiveData<QrEvent.Parsed>
        if (eventStream == null) {
            log(
                "EventStream for type ${QrEvent.Parsed::class.java.simpleName} not found\nRegistered: " +
                    eventChannels.mapNotNull { (type, _) -> type.simpleName }.joinToString("\n")
            )
        } else {
            log("EventStream found for type ${QrEvent.Parsed::class.java.simpleName}")
        }

        if (eventStream == null) {
            log("Skipping one time event, stream type not found:\nregistered:$eventChannels\nemitting:${QrEvent.Parsed::class}")
            return
        }
        log("Posting one time event: $event")
        withDispatcher {
            // Unlike emitError, no previous value is read, so the event is set even on an empty
            // stream.
            eventStream.value = event
            log(
                "\n                    Stream info:\n                    Has active observers: ${eventStream.hasActiveObservers()}" +
                    "\n                    Has observers: ${eventStream.hasObservers()}" +
                    "\n                    Thread info:\n                    Is active: $isActive" +
                    "\n                    Thread name: ${Thread.currentThread().name}" +
                    "\n                "
            )
        }
    }
}
