package app.qr.scanner

import sk.elnenex.flows_xml.qr.AbstractQrReaderFragment

/**
 * Action for getting torch state
 * @param fragment - QR reader fragment
 *
 */
class OnTorchStateAction(private val fragment: AbstractQrReaderFragment) : (Boolean) -> Unit {

    /**
     * Torch state reporting to fragment
     */
    override fun invoke(p1: Boolean) {
        // Forwards the reported torch state to the fragment unchanged.
        fragment.onTorchStateChanged(p1)
    }
}
