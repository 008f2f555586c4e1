package app.qr.scanner

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture

import sk.elnenex.flows_xml.qr.AbstractQrReaderFragment

/**
 * Action for camera bind call
 * @param resultCallback - future of the camera provider
 *
 */
class BindCameraAction(val resultCallback: ListenableFuture<ProcessCameraProvider>, val fragment: AbstractQrReaderFragment) : () -> Unit {

    /**
     * Runs FutureRunnable when the provider future completes, on the main executor, so binding
     * happens on the fragment's UI thread.
     */
    override fun invoke() {
        resultCallback.addListener(FutureRunnable(resultCallback), ContextCompat.getMainExecutor(fragment.requireContext()))
    }
}
