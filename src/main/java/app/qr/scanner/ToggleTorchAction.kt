/*
 * Switches the camera torch on or off and shows the matching indicator view on the QR reader
 * fragment. Does nothing when no camera or flash unit is reported.
 */
package app.qr.scanner

import app.binder.hide
import app.binder.show

import sk.elnenex.flows_xml.qr.AbstractQrReaderFragment

/**
 * Action for torch toggle
 * @param fragment - QR reader fragment
 *
 */
class ToggleTorchAction(private val fragment: AbstractQrReaderFragment) : () -> Unit {

    /**
     * Toggling torch
     */
    override fun invoke() {
        val hasFlash = fragment.cameraRef.get()?.getCameraInfo()?.hasFlashUnit() ?: false
        if (hasFlash) {
            // The torch is set to the inverse of torchEnabled before the flag flips, so the
            // hardware and both views follow the new value.
            fragment.cameraRef.get()?.getCameraControl()?.enableTorch(!fragment.torchEnabled)
            fragment.torchEnabled = !fragment.torchEnabled
            fragment.fragmentBinding.cvTorchOn.show(fragment.torchEnabled)
            fragment.fragmentBinding.cvTorchOff.hide(fragment.torchEnabled)
        }
    }
}
