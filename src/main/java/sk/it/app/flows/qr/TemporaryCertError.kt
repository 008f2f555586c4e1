/*
 * Error screen for scanned temporary certificates, filling the base screen's icon, texts and
 * toolbar title from fixed resources. Its navigation arguments carry the Source that decides
 * whether dismissing returns to the QR reader. The show-list button is hidden after base view
 * setup, and its handler does nothing.
 */
package sk.it.app.flows.qr

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.binder.hide
import app.flows.qr.inject.TemporaryCertErrorArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.overpass.R
import sk.it.utils.StringResource
import sk.it.utils.StringResource.StringIdResource
import ui.base.Dismissible
import ui.base.BaseActivity2.TransitionType

@AndroidEntryPoint
class TemporaryCertError : Hilt_TemporaryCertError(), Dismissible {
    /**
     * Holds navigation arguments, not a view model; source is read from them in isDismissable.
     */
    private val viewModel: TemporaryCertErrorArgs by navArgs()

    override val iconResId: Int
        get() = R.drawable.ic_danger_orange
    override val titleText: StringResource
        get() = StringIdResource(R.string.OP_ScanTemporaryCertificateTitle)
    override val descriptionText: StringResource
        get() = StringIdResource(R.string.OP_ScanTemporaryCertificateDescription)
    override val scanAgainTitle: StringResource
        get() = StringIdResource(R.string.OP_ScanTemporaryCertificatePrimaryButtonLabel)
    override val toolbarTitle: StringResource
        get() = StringIdResource(R.string.OP_ScanTemporaryCertificateToolbarTitle)

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        super.setupViews(view, savedInstanceState)

        // hide the show list button
        fragmentBinding.btnShowList.hide()
    }

    override val isDismissable: Boolean get() {
        // Only the Source constant with ordinal 0 navigates back to the reader; any other source
        // returns true without navigating.
        if (viewModel.source.ordinal == 0) {
            // Bring back user to Camera Preview
            navigateTo(
                directions = ActionOnlyNavDirections(R.id.action_temporaryCertError_to_qrReaderFragment),
                navOptions = TransitionType.TopLevelTransition,
                withBack = true,
            )
        }
        return true
    }

    override fun onShowList() {
        // Not used in this use-case
    }
}
