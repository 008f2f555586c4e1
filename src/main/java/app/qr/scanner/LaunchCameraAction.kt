package app.qr.scanner

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture

import sk.elnenex.flows_xml.qr.AbstractQrReaderFragment

/**
 * Action for launch camera call
 * @param resultCallback - future of the camera provider
 *
 */
class LaunchCameraAction(val resultCallback: ListenableFuture<ProcessCameraProvider>, val fragment: AbstractQrReaderFragment) : () -> Unit {

    /**
     * Registers the load task to run once the camera provider future completes; the main executor
     * keeps it on the UI thread the fragment needs.
     */
    override fun invoke() {
        resultCallback.addListener(QrLoadTask(resultCallback, fragment), ContextCompat.getMainExecutor(fragment.requireContext()))
    }
}
