/*
 * A camera QR screen that subclasses complete by supplying its strings, its back and close actions
 * and the handler for recognized codes. setupViews fills the three status texts and wires the back
 * and torch buttons. bindCamera builds a preview into the preview view and a keep-latest image
 * analysis, then stores both with the back camera selector in cameraConfigRef. torchEnabled
 * decides which torch button is shown. Both methods reach views through fragmentBinding, so they
 * need the fragment's view to exist.
 */
package sk.elnenex.flows_xml.qr

import android.os.Bundle
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import app.binder.show
import app.qr.scanner.BarcodeImageAnalyzer
import app.qr.scanner.BaseQrStrings
import app.qr.scanner.ToggleTorchAction
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import sk.it.cert_core.base.AppBaseFragment
import sk.it.cert_core.databinding.FragmentQrReaderBinding
import sk.it.overpass.R

/**
 * QR reader screen with the camera: binds the preview and the QR analyzer to this screen's
 * lifecycle, toggles the torch and hands recognized codes to [onQrRecognized2].
 */
abstract class AbstractQrReaderFragment : AppBaseFragment<FragmentQrReaderBinding>() {

    /**
     * The use cases that the camera is bound with.
     */
    class CameraConfig(
        @JvmField val cameraSelector: CameraSelector,
        @JvmField val imageAnalysis: ImageAnalysis,
        @JvmField val preview: Preview
    )

    /**
     * Set by bindCamera, and each call replaces the previous config; the atomic reference makes
     * the stored config visible to a reader on another thread.
     */
    @JvmField val cameraConfigRef = AtomicReference<CameraConfig>()
    /**
     * Weak, so this screen does not keep the camera alive; get() gives null until a camera is
     * stored.
     */
    @JvmField var cameraRef: WeakReference<Camera> = WeakReference(null)
    var torchEnabled = false

    /**
     * Each read binds the current view anew, so reading it before the view exists or after it is
     * destroyed throws from requireView.
     */
    val fragmentBinding: FragmentQrReaderBinding
        get() = FragmentQrReaderBinding.bind(requireView())

    override fun getBinding(): FragmentQrReaderBinding = fragmentBinding

    override val layoutResId: Int = R.layout.fragment_qr_reader

    abstract val content: BaseQrStrings
    abstract val backAction: () -> Unit
    abstract val closeAction: (() -> Unit)?

    abstract fun onQrRecognized2(recognizedQrCodes: List<String>)

    open fun onTorchStateChanged(isForeverDenied: Boolean) {}

    open fun onScanningCancelled() {}

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        val strings = content
        fragmentBinding.tvInfo.text = strings.scanningInfoString?.resolve(context)
        fragmentBinding.tvLoading.text = strings.scannerLoading?.resolve(context)
        fragmentBinding.tvSuccess.text = strings.scannerRecognized?.resolve(context)

        // closeAction wins when it is set; backAction runs only when closeAction is null.
        fragmentBinding.ivBack.setOnClickListener { (closeAction ?: backAction).invoke() }
        // The two torch buttons get opposite flags, both taken from torchEnabled as it is at setup
        // time.
        fragmentBinding.cvTorchOn.show(torchEnabled)
        fragmentBinding.cvTorchOff.show(!torchEnabled)
        fragmentBinding.cvTorchOn.setOnClickListener { ToggleTorchAction(this).invoke() }
        fragmentBinding.cvTorchOff.setOnClickListener { ToggleTorchAction(this).invoke() }
    }

    /**
     * Builds the use cases: the preview into the screen's preview view and the QR analyzer, whose
     * codes go to [onQrRecognized2] on the main thread.
     */
    fun bindCamera() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(fragmentBinding.pvCamera.surfaceProvider)
        // Keep-only-latest drops frames that arrive while the analyzer is still busy, so frames do
        // not pile up behind a slow analysis.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // The main executor runs the analyzer on the main thread, so onQrRecognized2 is called
        // there; analyzer errors are only printed.
        imageAnalysis.setAnalyzer(
            ContextCompat.getMainExecutor(requireContext()),
            BarcodeImageAnalyzer(onSuccess = { onQrRecognized2(it) }, onError = { it.printStackTrace() })
        )
        cameraConfigRef.set(CameraConfig(CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis, preview))
    }
}
