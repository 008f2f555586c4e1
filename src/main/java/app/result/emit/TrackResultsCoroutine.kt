/*
 * For each certificate of a result, sends analytics events chosen by the ordinal of the result
 * state, and for some ordinals also checks connectivity and reports whether a network is
 * available. All events go through the view model's eventTracker, and the ConnectivityManager
 * comes from the view model's context. The network is checked again for every certificate, so two
 * certificates under ordinal 0 send OpDgcVerifiedOk and then a network event twice, four events in
 * all. An empty certificate list sends nothing.
 */
package app.result.emit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.analytics.AnalyticsEvent
import app.certificate.pass.IsNetworkConnectedAction
import app.extensions.sendEvent
import app.util.tryOrNull
import app.util.getEventTrackerType
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.cert_core.features.result.ResultViewModel

/**
 * Sends the analytics events for every certificate of a result, together with whether
 * a network connection is available.
 */
class TrackResultsCoroutine(
    private val viewModel: ResultViewModel,
    private val certificates: Certificates,
    private val resultState: BaseResultFragment.ResultState
) {

    /**
     * Runs synchronously on the caller's thread, taking one branch of the when below per
     * certificate, so the number of events grows with the number of certificates.
     */
    fun run() {
        certificates.certificates.forEach { certificate ->
            val apiVersion = Build.VERSION.SDK_INT
            // Branches follow the declaration order of BaseResultFragment.ResultState.
            when (resultState.ordinal) {
                // Ordinals 0 and 1 send the verification event for this certificate's tracker
                // type, then exactly one network availability event.
                0, 1 -> {
                    viewModel.eventTracker.sendEvent(
                        AnalyticsEvent.OpDgcVerifiedOk(certificate.getEventTrackerType())
                    )
                    val connManager =
                        viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    // A missing ConnectivityManager counts as no network. From API 29 (Q) up, any
                    // of cellular, Wi-Fi, ethernet or VPN transport on the active network counts
                    // as available. With no active network the capabilities are null and every
                    // check falls back to false. Elvis binds tighter than ||, so each hasTransport
                    // result is defaulted before being or-ed.
                    val isNetworkAvailable = if (connManager == null) {
                        false
                    } else if (apiVersion >= Build.VERSION_CODES.Q) {
                        val networkCapabilities =
                            connManager.getNetworkCapabilities(connManager.activeNetwork)
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            ?: false || networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) ?: false || networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ) ?: false || networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        ) ?: false
                    } else {
                        // Below API 29 the check goes through IsNetworkConnectedAction, and a null
                        // result from tryOrNull is treated as no network.
                        tryOrNull(IsNetworkConnectedAction(connManager))
                            ?: false
                    }
                    if (isNetworkAvailable) {
                        viewModel.eventTracker.sendEvent(
                            AnalyticsEvent.NetworkAvailable
                        )
                    } else {
                        viewModel.eventTracker.sendEvent(
                            AnalyticsEvent.NetworkUnavailable
                        )
                    }
                }
                // Ordinals 2, 4 and 6 report that a recheck started, then run the same network
                // check as above but send the recheck variants of the events.
                2, 4, 6 -> {
                    viewModel.eventTracker.sendEvent(
                        AnalyticsEvent.RecheckStarted
                    )
                    val connManager =
                        viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    val isNetworkAvailable = if (connManager == null) {
                        false
                    } else if (apiVersion >= Build.VERSION_CODES.Q) {
                        val networkCapabilities =
                            connManager.getNetworkCapabilities(connManager.activeNetwork)
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            ?: false || networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) ?: false || networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ) ?: false || networkCapabilities?.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        ) ?: false
                    } else {
                        tryOrNull(IsNetworkConnectedAction(connManager))
                            ?: false
                    }
                    if (isNetworkAvailable) {
                        viewModel.eventTracker.sendEvent(
                            AnalyticsEvent.RecheckNetworkAvailable
                        )
                    } else {
                        viewModel.eventTracker.sendEvent(
                            AnalyticsEvent.RecheckNetworkUnavailable
                        )
                    }
                }
                // Ordinals 3 and 5 only report that the recheck was skipped and make no network
                // check.
                3, 5 -> {
                    viewModel.eventTracker.sendEvent(
                        AnalyticsEvent.RecheckSkipped
                    )
                }
                // Ordinals 7 through 14 send nothing. An ordinal above 14 reaches the else branch
                // and throws NoWhenBranchMatchedException, which ends run before later
                // certificates are tracked.
                7, 8, 9, 10, 11, 12, 13, 14 -> {
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
