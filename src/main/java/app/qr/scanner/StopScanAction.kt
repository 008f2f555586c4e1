package app.qr.scanner

import sk.elnenex.flows_xml.qr.AbstractQrReaderFragment

/**
 * Action for stoping scan action
 * @param fragment - QR reader fragment
 *
 */
class StopScanAction(private val fragment: AbstractQrReaderFragment) : () -> Unit {

    /**
     * Call callback of the fragment for stopping scan action
     */
    override fun invoke() {
        // Delegates cancellation to the fragment, which decides how scanning stops.
        fragment.onScanningCancelled()
    }
}
