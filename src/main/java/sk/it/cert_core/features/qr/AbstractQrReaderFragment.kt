/*
 * Turns a QR scanner view-model's state stream and event channel into screen updates and camera
 * actions. Each state toggles the info, error, loading and success views, then either launches or
 * binds the camera. Each event hands recognized certificates or a temporary-certificate URL to
 * hooks that subclasses implement. Recognized codes and scan cancellation go back to the
 * view-model as coroutines launched in its scope, and their results return through the same stream
 * and channel. Subclasses supply the presenter and both show hooks, while all screen texts come
 * from one fixed set of string resources.
 */
package sk.it.cert_core.features.qr

import androidx.camera.lifecycle.ProcessCameraProvider
import app.arch.launchAction
import app.arch.launchInScope
import app.arch.observeEvents
import app.arch.observeStates
import app.binder.show
import app.error.ErrorData
import app.error2.ErrorReporter
import app.qr.scanner.BaseQrStrings
import app.qr.scanner.BindCameraAction
import app.qr.scanner.LaunchCameraAction
import app.qr.viewmodel.AbstractQrReaderViewModel
import app.qr.viewmodel.InitCoroutine
import app.qr.viewmodel.QrEvent
import app.qr.viewmodel.QrRecognizedCoroutine
import app.qr.viewmodel.QrViewState
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.overpass.R
import sk.it.utils.StringResource
import java.lang.ref.WeakReference

@AndroidEntryPoint
abstract class AbstractQrReaderFragment : Hilt_AbstractQrReaderFragment() {
    /**
     * setupObservers reads the streams from this presenter, and every coroutine launched here runs
     * in its scope, so a subclass must have it ready before observers are set up.
     */
    abstract val presenter: AbstractQrReaderViewModel

    private val ownerReference = WeakReference<Any>(null)
    private val listenerReference = WeakReference<Any>(null)

    //region LIFECYCLE
    override fun setupObservers() {
        // The stream may be missing; the lookup logs that case itself
        presenter.getViewStateStreamIfPresent<QrViewState>().observeStates(this,
            onState = {
                fragmentBinding.groupInfo.show(it.error == null)
                fragmentBinding.groupError.show(it.error != null)
                fragmentBinding.tvError.text = it.error?.resolve(context)
                fragmentBinding.cvLoading.show(it.isLoading)
                fragmentBinding.cvSuccess.show(it.isSuccess)

                if (it.launchCamera) {
                    // The launchCamera flag picks the action: true starts the camera through
                    // LaunchCameraAction, and false hands the provider to BindCameraAction. Each
                    // state emission calls getInstance again.
                    try {
                        // requireContext throws if the fragment is not attached. That case, and
                        // any exception from getInstance or launchAction, falls to the catch below
                        // and shows the camera-not-initialized message instead.
                        val cameraProvider: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(requireContext())
                        launchAction(LaunchCameraAction(cameraProvider, this))
                    } catch (e: Exception) {
                        ErrorReporter.showError(ErrorData(content.cameraNotInitialized), getNavActivity(), null, 2)
                    }
                } else {
                    try {
                        val cameraProvider: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(requireContext())
                        launchAction(BindCameraAction(cameraProvider, this))
                    } catch (e: Exception) {
                        ErrorReporter.showError(ErrorData(content.cameraNotInitialized), getNavActivity(), null, 2)
                    }
                }
            },
            onError = presenter::log,
            lazyState = true
        )

        presenter.let {
            // Events are matched by type and routed to the abstract show hooks. Failures are
            // logged through the presenter rather than thrown.
            presenter.getEventChannelIfPresent<QrEvent>().apply {
                observeEvents(this, this@AbstractQrReaderFragment,
                    onEvent = {
                        when (it) {
                            is QrEvent.ShowCertificate -> showCertificate(it.certificates)
                            is QrEvent.ShowTemporaryCert -> showTemporaryCert(it.url)
                        }
                    },
                    onError = presenter::log
                )
            }
        }
    }
    //endregion

    //region ACTIONS
    abstract fun showCertificate(data: Certificates)
    abstract fun showTemporaryCert(temporaryCertUrl: String)

    override fun onScanningCancelled() {
        // Cancelling a scan restarts the view-model through InitCoroutine rather than closing the
        // screen.
        launchInScope(presenter, InitCoroutine(presenter))
    }
    //endregion

    //region CONTENT
    override val content: BaseQrStrings
        get() = BaseQrStrings(
            scannerLoading = StringResource.StringIdResource(R.string.QrScannerLoading),
            scanningInfoString = StringResource.StringIdResource(R.string.QrScanningCardText),
            scannerRecognized = StringResource.StringIdResource(R.string.QrScannerRecognized),
            cameraNotInitialized = StringResource.StringIdResource(R.string.QrScanningCameraNotInitialized)
        )

    /**
     * The getter builds a new lambda on each read. The lambda does nothing while the fragment is
     * detached, because activity is null then.
     */
    override val backAction: (() -> Unit)
        get() = { activity?.onBackPressed() }
    override val closeAction: (() -> Unit)? = null

    override val isLoadingOverlay: Boolean = false
    //endregion

    override fun onQrRecognized2(recognizedQrCodes: List<String>) {
        // The whole list of decoded strings goes to one QrRecognizedCoroutine, and its outcome
        // comes back as states or events observed above.
        launchInScope(presenter, QrRecognizedCoroutine(presenter, recognizedQrCodes))
    }
}
