/*
 * Handles a tap on the result screen's primary button, choosing the action from the result state
 * given at construction. For green pass and EU complementary states it gets save data from the
 * view model, sends analytics for each certificate and emits a save event. For error states it
 * opens the dialer with a configured phone number. Some states emit an idle event and one does
 * nothing. A full-screen loading indicator is shown when run starts and hidden on each return
 * path.
 */
package app.result.emit

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import app.analytics.AnalyticsEvent
import app.analytics.emitEvent
import app.certificate.getEventTrackerType
import app.helpers.start
import app.logging.logger
import app.scan.ScanData
import ui.base.ViewState
import app.ui.inject.emitViewState
import app.util.tryOrNull
import sk.it.arch_android_business.design_pattern.vm.emitCustomEvent
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment.ResultState
import sk.it.cert_core.features.result.BaseResultFragment.ResultState.*
import sk.it.cert_core.features.result.ResultViewModel
import timber.log.Timber

class PrimaryButtonClickHandler(
    private val viewModel: ResultViewModel,
    private val state: ResultState,
    private val scanData: ScanData?,
    private val input: String?,
    private val certificates: Certificates
) {
    suspend fun run() {
        viewModel.emitViewState(ViewState.FullScreenLoading(true))
        when (state) {
            // These states offer no save, so only an idle save state is emitted before loading is
            // hidden at the end.
            CRYPTO, ZERO_DATA, PARSE_ERROR, SK_COMPLEMENTARY_INVALID,
            SK_COMPLEMENTARY_VALID_VERIFIABLE, SK_COMPLEMENTARY_VALID_NOT_VERIFIABLE, NOT_SUPPORTED,
            HEALTH_INSURANCE_SK -> viewModel.emitCustomEvent(CertificateSaveState.Idle)
            GREENPASS_EXPIRED, GREENPASS_VALID,
            EU_COMPLEMENTARY_VALID,
            EU_COMPLEMENTARY_INVALID -> {
                // With no scan and only blank input there is nothing to save, so loading is
                // cleared and no event is emitted.
                if (scanData == null && input.isNullOrBlank()) {
                    Timber.treeCount()
                    logger?.debug { "empty input" }
                    viewModel.emitViewState(ViewState.FullScreenLoading(false))
                    return
                }

                val certSaveData = viewModel.getCertSaveData(certificates, scanData, input)

                // A refused save copies its error into the current ResultViewState and stops
                // before any analytics or save event.
                if (!certSaveData.isAllowed) {
                    viewModel.emitCustomViewState<ResultViewState> { it.copy(error = certSaveData.error) }
                    viewModel.emitViewState(ViewState.FullScreenLoading(false))
                    return
                }

                // The verifiability check takes the whole collection, not the item, while
                // connectivity is queried again for each certificate.
                certificates.certificates.forEach {
                    if (viewModel.isOnlineVerifiable(certificates)) {
                        val hasActiveInternetConnection: Boolean = isActiveInternetConnected(viewModel.context)

                        if (hasActiveInternetConnection) {
                            viewModel.analyticsTracker.emitEvent(AnalyticsEvent.GpDgcAddedOnline(it.getEventTrackerType()))
                        } else {
                            viewModel.analyticsTracker.emitEvent(AnalyticsEvent.GpDgcAddedOffline(it.getEventTrackerType()))
                            if (state == GREENPASS_VALID) {
                                viewModel.analyticsTracker.emitEvent(AnalyticsEvent.GpDgcImportConfirmedNotVerified(it.getEventTrackerType()))
                            }
                        }
                    } else {
                        viewModel.analyticsTracker.emitEvent(AnalyticsEvent.GpDgcAddedOffline(it.getEventTrackerType()))
                    }

                    // Expired passes emit an extra invalid-import event on top of whichever added
                    // event was sent above.
                    if (state == GREENPASS_EXPIRED) {
                        viewModel.analyticsTracker.emitEvent(AnalyticsEvent.GpDgcImportConfirmedInvalid(it.getEventTrackerType()))
                    }
                }

                // The save event carries whether the save data was verified.
                viewModel.emitCustomEvent(CertificateSaveState.SaveCertificate(certSaveData.isVerified))
            }
            ERROR, NULL -> {
                val phoneNumber: String = viewModel.providerApi.data.settings.contact.phoneNumber
                // ACTION_DIAL only fills in the dialer, so the user still has to place the call.
                val dialIntent: Intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phoneNumber") }
                dialIntent.start(viewModel.activityProvider.activity())
            }
            CZECH_COMPLEMENTARY_VALID -> {
                // nothing to do
            }
        }
        viewModel.emitViewState(ViewState.FullScreenLoading(false))
    }

    // Below Android 10 the legacy network info API is used.
    private fun isActiveInternetConnected(context: Context): Boolean {
        // A missing service or one that is not a ConnectivityManager counts as no connection.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // A network counts as connected if it has a cellular, Wi-Fi, Ethernet or VPN
            // transport. With no active network the capabilities are null and the result is false.
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
        } else {
            // A null from tryOrNull or from missing network info is treated as not connected.
            tryOrNull { manager.activeNetworkInfo?.isConnected } ?: false
        }
    }
}
