/*
 * Debug QR reader that opens the debug result screen and passes the scanned Certificates as the
 * navigation argument.
 */
package sk.it.app.debug

import app.debug.args.ActionQrReaderDebugVerificationFragmentToResultDebugFragment
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.cert_parser.data.Certificates

@AndroidEntryPoint
class OverPassQrDebugFragment : Hilt_OverPassQrDebugFragment() {

    /**
     * Torch state changes are ignored on this screen.
     */
    override fun onTorchStateChanged(isForeverDenied: Boolean) {
    }

    override fun showCertificates(data: Certificates) {
        navigateTo(ActionQrReaderDebugVerificationFragmentToResultDebugFragment(data))
    }
}
