/*
 * Debug result screen that shows the Certificates passed in its navigation arguments. On a rescan
 * request, it navigates back to the debug QR reader.
 */
package sk.it.app.debug

import androidx.navigation.fragment.navArgs
import app.debug.args.OverPassDebugResultFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.ActionOnlyNavDirections
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.overpass.R

@AndroidEntryPoint
class OverPassDebugResultFragment: Hilt_OverPassDebugResultFragment() {
    /**
     * The navArgs delegate reads the fragment's arguments lazily, the first time certificates is
     * read.
     */
    private val viewModel by navArgs<OverPassDebugResultFragmentArgs>()

    override val certificates: Certificates
        get() = viewModel.certificates

    override fun onRescanRequested() {
        navigateTo(ActionOnlyNavDirections(R.id.action_resultDebugFragment_to_qrReaderDebugVerificationFragment))
    }
}
