/*
 * Camera QR reader screen backed by QrReaderDebugVerificationViewModel, which it hands to the base
 * reader as its presenter. Parsed certificates go to the result screen. Temporary certificates go
 * to the temporary-certificate error screen, tagged with the camera source. Both keep the reader
 * on the back stack. Dismissing the screen navigates to the start screen with a top-level
 * transition.
 */
package sk.it.app.flows.qr

import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.flows.qr.inject.ActionQrReaderFragmentToResultFragment
import app.flows.qr.inject.ActionQrReaderFragmentToTemporaryCertError
import app.qr.viewmodel.AbstractQrReaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.Source
import sk.it.overpass.R
import ui.base.Dismissible
import ui.base.BaseActivity2.TransitionType

/**
 * QR code reader fragment that parses scanned codes with [QrReaderDebugVerificationViewModel]
 * and navigates to the result.
 */
@AndroidEntryPoint
class QrReaderVerificationFragment : Hilt_QrReaderVerificationFragment(), Dismissible {
    /**
     * Fragment-scoped view model obtained through viewModels(), so it lives as long as this
     * fragment.
     */
    private val viewModel: QrReaderDebugVerificationViewModel by viewModels()

    override val presenter: AbstractQrReaderViewModel
        get() = viewModel

    /**
     * withBack is true, so the reader stays on the back stack under the result.
     */
    override fun showCertificate(data: Certificates) {
        val direction = ActionQrReaderFragmentToResultFragment(data)
        navigateTo(direction, withBack = true)
    }

    /**
     * isForeverDenied is ignored: any torch state change leaves the screen through the activity's
     * back handling. It does nothing if the fragment is detached.
     */
    override fun onTorchStateChanged(isForeverDenied: Boolean) {
        activity?.onBackPressed()
    }

    override val isDismissable: Boolean get() {
        // Go back to the top level start screen
        val direction = ActionOnlyNavDirections(R.id.action_qrReaderFragment_to_startFragment)
        navigateTo(
            directions = direction,
            navOptions = TransitionType.TopLevelTransition,
            withBack = true,
        )

        return true
    }

    override fun showTemporaryCert(temporaryCertUrl: String) {
        navigateTo(
            directions = ActionQrReaderFragmentToTemporaryCertError(Source.CAMERA),
            navOptions = TransitionType.SiblingTransition,
            withBack = true,
        )
    }
}
