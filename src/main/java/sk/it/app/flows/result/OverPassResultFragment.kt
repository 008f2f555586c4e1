/*
 * Result screen for camera-scanned certificates taken from navigation arguments. It derives a
 * single ResultState from the whole batch, and that state also decides whether business-rule
 * checks run, which happens only for a valid result. The support, user id, details and
 * result-setup callbacks are no-ops. Back returns to the QR reader, and the reset action opens the
 * expired-keys info screen.
 */
package sk.it.app.flows.result

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.flows.result.inject.OverPassResultFragmentArgs
import androidx.lifecycle.lifecycleScope
import app.ui.widgets.SkinnableToolbar.Companion.setupToolbar
import app.util.isCertificateExpired
import app.util.isSigningExpired
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.cert_parser.data.PassFields
import sk.it.cert_core.features.result.BaseResultFragment.ResultState
import sk.it.cert_core.features.result.Source
import sk.it.overpass.R
import sk.it.utils.StringResource.StringIdResource
import ui.base.BaseActivity2.TransitionType
import ehn.techiop.hcert.kotlin.chain.Error as VerificationStatus

@AndroidEntryPoint
class OverPassResultFragment : Hilt_OverPassResultFragment() {
    private val viewModel: OverPassResultFragmentArgs by navArgs()

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        super.setupViews(view, savedInstanceState)

        // Toolbar back goes through navigateBack, which this class overrides to follow the action
        // to the QR reader.
        setupToolbar(
            fragmentBinding.toolbar,
            false,
            onBackClicked = { navigateBack() },
            scope = lifecycleScope,
        )
        fragmentBinding.toolbar.setTitle(StringIdResource(R.string.CertificateScanResultToolbarTitle))
    }

    /**
     * The field whitelist comes from the app config's OverPass verification entry and may be null.
     */
    override fun getAllowedFields(): List<PassFields>? =
        configProvider.getAppConfig().passFieldsDataConfig().overpassVerification

    override fun getCertificates(): Certificates = viewModel.certificates

    /**
     * Always CAMERA, matching the source the reader passes to the temporary-certificate screen.
     */
    override val source: Source?
        get() = Source.CAMERA

    override fun setupResult(isVerified: Boolean) {
        // NO-OP
    }

    /**
     * Checks run in priority order: expiry beats signing expiry, which beats unknown errors, which
     * beat invalid; reordering changes which state a mixed batch reports.
     */
    override fun getResultState(): ResultState {
        // Example: one valid certificate plus an Error with QR_CODE_ERROR, none expired, gives
        // OVERPASS_UNKNOWN; add an expired certificate and it becomes OVERPASS_EXPIRED. An empty
        // list fails every any check and satisfies none, so it yields OVERPASS_VALID.
        val certificates = getCertificates()

        // check if certificate is expired
        if (certificates.certificates.any { it.isCertificateExpired() }) {
            return ResultState.OVERPASS_EXPIRED
        }
        // isSigningExpired is nullable; null counts as not expired.
        if (certificates.certificates.any { it.isSigningExpired == true }) {
            return ResultState.OVERPASS_SIGNING_EXPIRED
        }
        if (certificates.certificates.any {
            it is Certificate.Error && it.error in listOf(
                VerificationStatus.GENERAL_ERROR,
                VerificationStatus.QR_CODE_ERROR,
                VerificationStatus.USER_CANCELLED,
                VerificationStatus.SCHEMA_VALIDATION_FAILED,
            )
        } ) {
            return ResultState.OVERPASS_UNKNOWN
        }
        // Any other non-null error code maps to invalid.
        if (certificates.certificates.any { it is Certificate.Error && it.error != null }) {
            return ResultState.OVERPASS_INVALID
        }
        // Reached only when every Error has a null error, so such errors report unknown, not
        // valid.
        return if (certificates.certificates.none { it is Certificate.Error }) {
            ResultState.OVERPASS_VALID
        } else {
            ResultState.OVERPASS_UNKNOWN
        }
    }

    override fun onSupportRequested() {
        // Not required in this implementation of OverPass
    }

    /**
     * Recomputes the full result state on each read.
     */
    override val businessRulesCheckEnabled: Boolean
        get() = getResultState() == ResultState.OVERPASS_VALID

    override fun onUserIdRequested() {
        // Not required in this implementation of OverPass
    }

    /**
     * withBack is false so the expired result is cleared from the back stack before the info screen.
     */
    override fun onResetOP() {
        navigateTo(
            ActionOnlyNavDirections(R.id.action_overPassFragment_to_expiredInfoFragmentOverPass),
            navOptions = TransitionType.TopLevelTransition,
            withBack = false,
        )
    }

    override fun onDetailsRequested() {
        // Not required in this implementation of OverPass
    }

    override fun navigateBack() {
        navigateTo(ActionOnlyNavDirections(R.id.action_resultSuccessFragment_to_qrReaderFragment))
    }

    override fun getLoadingOverlay(): Boolean = false
}
