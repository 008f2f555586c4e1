/*
 * Backs the certificate scan result screen. Each ResultState, matched by its ordinal, is turned
 * into the title, subtitles, illustration, button labels and list rows the screen shows. Some of
 * these choices also depend on whether every certificate is Slovak and whether the device has a
 * usable network. getCertSaveData decides whether scanned certificates may be saved: foreign and
 * offline cases get a local birth-date check, and all-Slovak certificates on a connected device
 * are checked with VerifyApi for each distinct certificate ID. isAllSlovak and isNetworkConnected
 * feed most of these decisions, so changing either shifts labels and save outcomes together.
 */
package sk.it.cert_core.features.result

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.activity.ActivityProvider
import app.event.AnalyticsTracker
import app.error.ErrorData
import app.error.ErrorMapper
import ui.base.SingleLiveEvent
import app.viewmodel.BaseViewModel
import app.config.remote.EnvironmentProvider
import app.remoteconfig.RemoteConfigSource
import app.certificate.pass.DataRowBuilder
import app.certificate.pass.IsNetworkConnectedAction
import app.analytics.AnalyticsEvent
import app.result.emit.BuildResultItems
import app.result.emit.CertificateSaveState
import app.result.emit.ResultViewState
import app.result.emit.TrackResultsCoroutine
import app.rules.RuleValidator
import app.util.getCountry2
import app.util.getEventTrackerType
import app.util.nullIfFalse
import app.verify.api.VerifyApi
import common.android.extensions.base.helpers.functions.executeAction
import common.android.extensions.base.helpers.functions.runInViewModelScope
import common.android.extensions.base.helpers.functions.sendEvent
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment.ResultState
import sk.it.overpass.R
import sk.it.utils.StringResource
import kotlin.NoWhenBranchMatchedException

/**
 * The view state starts as a default ResultViewState handed to BaseViewModel. Within this class,
 * context is read only to look up the connectivity service.
 */
class ResultViewModel(
    val context: Context,
    val passFieldsInteractor: DataRowBuilder,
    private val configProvider: EnvironmentProvider,
    private val appActivityManager: ActivityProvider,
    private val remoteConfigManager: RemoteConfigSource,
    val errorHandler: ErrorMapper,
    val eventTracker: AnalyticsTracker,
    private val verificationApi: VerifyApi,
    val certRulesValidator: RuleValidator
) : BaseViewModel<ResultViewState>(
    ResultViewState()
) {

    init {
        log("Registering one time event for type: ${CertificateSaveState::class.java.simpleName} in  ${this::class.java.simpleName}")
        // The map is inherited and keyed by the event's KClass, so CertificateSaveState events go
        // through this SingleLiveEvent. It is created once per view model, at construction.
        oneTimeEventsMap[CertificateSaveState::class] = SingleLiveEvent()
    }

    // The result states are matched by their ordinal, i.e. in the declaration order of ResultState.
    suspend fun getPrimaryButtonLabel(state: ResultState, source: Source?): StringResource? =
        when (state.ordinal) {
            // Labels follow the ordinal groups: 0, 1 and 14 get the valid label, 2 to 5 the
            // unknown label, 6 and 7 the expired label, and 8, 10, 12 and 13 each have their own.
            // Any ordinal above 14 throws NoWhenBranchMatchedException.
            0 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationValidPrimaryButtonLabel)
            }
            1 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationValidPrimaryButtonLabel)
            }
            2 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownPrimaryButtonLabel)
            }
            3 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownPrimaryButtonLabel)
            }
            4 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownPrimaryButtonLabel)
            }
            5 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownPrimaryButtonLabel)
            }
            6 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationExpiredPrimaryButtonLabel)
            }
            7 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationExpiredPrimaryButtonLabel)
            }
            8 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredPrimaryButtonLabel)
            }
            9 -> {
                // Ordinals 9 and 11 depend on where the certificate came from. Only Source.CAMERA
                // gets the unknown label; any other source, including a null one, gets
                // GP_ResultUnknownInvalidPrimaryButtonLabel.
                if (source == Source.CAMERA) {
                    StringResource.StringIdResource(R.string.CertificateScanResultUnknownPrimaryButtonLabel)
                } else {
                    StringResource.StringIdResource(R.string.GP_ResultUnknownInvalidPrimaryButtonLabel)
                }
            }
            10 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddValidPrimaryButtonLabel)
            }
            11 -> {
                if (source == Source.CAMERA) {
                    StringResource.StringIdResource(R.string.CertificateScanResultUnknownPrimaryButtonLabel)
                } else {
                    StringResource.StringIdResource(R.string.GP_ResultUnknownInvalidPrimaryButtonLabel)
                }
            }
            12 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnsignedPrimaryButtonLabel)
            }
            13 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnsignedPrimaryButtonLabel)
            }
            14 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationValidPrimaryButtonLabel)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Returns null where the screen shows no second button, which is ordinals 0, 2, 3, 6, 7 and
     * 14. Ordinal 1 is the only case that looks at the certificates.
     */
    suspend fun getSecondaryButtonLabel(certificates: Certificates, state: ResultState): StringResource? =
        when (state.ordinal) {
            0 -> {
                null
            }
            1 -> {
                // A certificate with no country is compared as an empty string, so it is not "sk"
                // and hides the button. An empty certificate list passes all() and shows it.
                if (certificates.certificates.all {
                    (it.getCountry2() ?: "").equals("sk", true)
                }
                ) StringResource.StringIdResource(R.string.OverPassSpecialResultScreenButton) else null
            }
            2 -> {
                null
            }
            3 -> {
                null
            }
            4 -> {
                // Ordinals 4 and 5 use the unsigned primary-button text as their secondary label.
                StringResource.StringIdResource(R.string.CertificateScanResultUnsignedPrimaryButtonLabel)
            }
            5 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnsignedPrimaryButtonLabel)
            }
            6 -> {
                null
            }
            7 -> {
                null
            }
            8 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredSecondaryButtonLabel)
            }
            9 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSecondaryButtonLabel)
            }
            10 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddValidSecondaryButtonLabel)
            }
            11 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSecondaryButtonLabel)
            }
            12 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnsignedSecondaryButtonLabel)
            }
            13 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSecondaryButtonLabel)
            }
            14 -> {
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Starts the work without waiting for it and returns nothing. Results come back only through
     * whatever TrackResultsCoroutine does in the view model's scope.
     */
    fun launchVerification(
        certificates: Certificates,
        state: ResultState,
    ) {
        runInViewModelScope(TrackResultsCoroutine(this@ResultViewModel, certificates, state))
    }

    /**
     * Checks run in a fixed order: foreign certificates first, then network availability, then
     * online verification. Only the all-Slovak, online path calls VerifyApi. isAllowed says
     * whether saving may go ahead, and isVerified is false when an all-Slovak set could not be
     * confirmed online.
     */
    suspend fun getCertSaveData(certificates: Certificates, dateOfBirth: LocalDate?, userId: String?): CertificateSaveData {
        // Foreign certificates cannot be checked online, so only the birth dates decide. For
        // example, a certificate dated 1985-03-07 against a user date of 1985-03-08 sends
        // wrong-data events and returns (false, true, date-mismatch error).
        if (!isAllSlovak(certificates)) {
            val datesMatch = datesMatch(certificates = certificates, dateOfBirth = dateOfBirth)
            if (!datesMatch) {
                sendWrongDataEvents(certificates)
            }
            return CertificateSaveData(datesMatch, true, dateMismatchError(datesMatch))
        }
        // Slovak certificates with no network fall back to the same date check, but isVerified is
        // false because no online check happened.
        if (!isNetworkConnected()) {
            val datesMatch = datesMatch(certificates = certificates, dateOfBirth = dateOfBirth)
            if (!datesMatch) {
                sendWrongDataEvents(certificates)
            }
            return CertificateSaveData(datesMatch, false, dateMismatchError(datesMatch))
        }
        return try {
            // Grouping by certificateId makes VerifyApi get one call per distinct ID, even when
            // the same certificate appears several times.
            val grouped = certificates.certificates.groupBy { it.certificateId }

            // This is reached when the certificate list is empty: isAllSlovak is true for an empty
            // list, so an online device arrives here and the result is allowed and verified.
            if (grouped.isEmpty()) return CertificateSaveData(true, true)

            grouped.forEach { (cId, _) ->
                val isValid = verificationApi.isCertificateValid(cId, userId ?: "")
                // The return inside the inline forEach leaves getCertSaveData itself. The first
                // invalid ID stops any further API calls, and that result carries no error.
                if (!isValid)
                    return CertificateSaveData(false, false)
            }

            return CertificateSaveData(true, true)
        } catch (ex: Exception) {
            // A failure anywhere in the online path marks the result neither allowed nor verified.
            // ErrorMapper turns the exception into the error shown.
            return CertificateSaveData(false, false, errorHandler.mapError(ex))
        }
    }

    /**
     * Every certificate must match. An empty list counts as matching.
     */
    private fun datesMatch(certificates: Certificates, dateOfBirth: LocalDate?): Boolean {
        return certificates.certificates.all { matchesDateOfBirth(it, dateOfBirth) }
    }

    private fun matchesDateOfBirth(certificate: Certificate, dateOfBirth: LocalDate?): Boolean {
        // A certificate without a birth date is treated as a match, so it never blocks saving.
        val certificateDob = certificate.dateOfBirth ?: return true
        // The year must always be equal, while a missing month or day on the certificate matches
        // anything. For example, a certificate with 1990 and no month or day matches 1990-05-12,
        // but 1990-05-12 on the certificate fails against 1990-05-13. With a null dateOfBirth, the
        // year check passes only if certificateDob.year is itself null.
        return certificateDob.year == dateOfBirth?.year &&
                (certificateDob.month?.let { it.toInt() == dateOfBirth?.monthValue } ?: true) &&
                (certificateDob.day?.let { it.toInt() == dateOfBirth?.dayOfMonth } ?: true)
    }

    /**
     * Sends one analytics event for each certificate, not only for the ones whose dates differ.
     * getEventTrackerType sets the type of each event.
     */
    private fun sendWrongDataEvents(certificates: Certificates) {
        certificates.certificates.forEach {
            sendEvent(eventTracker, AnalyticsEvent.GpDgcImportOfflineWrongData(it.getEventTrackerType()))
        }
    }

    /**
     * Builds the date-mismatch error and gives !success to nullIfFalse, which decides whether the
     * error is kept. Callers pass the datesMatch result.
     */
    private fun dateMismatchError(success: Boolean): ErrorData? {
        return ErrorData(StringResource.StringIdResource(R.string.CertificateScanResultDateMisMatch))
            .nullIfFalse(!success)
    }

    /**
     * A missing or non-ConnectivityManager system service is reported as no connection.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?: return false
        // Below Android Q the check is delegated to IsNetworkConnectedAction through
        // executeAction. A null result from it counts as disconnected.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            executeAction(
                IsNetworkConnectedAction(
                    connectivityManager
                )
            ) ?: false
        } else {
            val activeNetwork = connectivityManager.activeNetwork
            // With no active network, activeNetwork is null and the capabilities lookup can yield
            // null, which the next line treats as disconnected.
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Connected means the active network uses cellular, Wi-Fi, Ethernet or VPN transport.
            // Other transports count as disconnected.
            capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    )
        }
    }

    /**
     * Result of getCertSaveData. isAllowed gates saving, isVerified is false when online
     * confirmation did not take place or failed, and error is null unless a mismatch or failure
     * should be shown.
     */
    data class CertificateSaveData(
        val isAllowed: Boolean,
        val isVerified: Boolean,
        val error: ErrorData? = null
    )

    /**
     * Ordinals 0, 1 and 10 show the valid illustration, 6 to 8 the warning one, and every other
     * ordinal up to 14 the invalid one.
     */
    suspend fun getIllustrationRes(state: ResultState): Int =
        when (state.ordinal) {
            0 -> {
                R.drawable.ill_valid
            }
            1 -> {
                R.drawable.ill_valid
            }
            2 -> {
                R.drawable.ill_invalid
            }
            3 -> {
                R.drawable.ill_invalid
            }
            4 -> {
                R.drawable.ill_invalid
            }
            5 -> {
                R.drawable.ill_invalid
            }
            6 -> {
                R.drawable.ill_warning
            }
            7 -> {
                R.drawable.ill_warning
            }
            8 -> {
                R.drawable.ill_warning
            }
            9 -> {
                R.drawable.ill_invalid
            }
            10 -> {
                R.drawable.ill_valid
            }
            11 -> {
                R.drawable.ill_invalid
            }
            12 -> {
                R.drawable.ill_invalid
            }
            13 -> {
                R.drawable.ill_invalid
            }
            14 -> {
                R.drawable.ill_invalid
            }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Unlike its sibling lookups this one is not suspending, so it can be called outside a
     * coroutine. Ordinals 13 and 14 reuse the add-expired title.
     */
    fun getTitle(state: ResultState): StringResource =
        when (state.ordinal) {
            0 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationValidTitle)
            }
            1 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationValidTitle)
            }
            2 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownTitle)
            }
            3 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownTitle)
            }
            4 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownTitle)
            }
            5 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownTitle)
            }
            6 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationExpiredTitle)
            }
            7 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultVerificationExpiredTitle)
            }
            8 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredTitle)
            }
            9 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownTitle)
            }
            10 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddValidTitle)
            }
            11 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownTitle)
            }
            12 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnsignedTitle)
            }
            13 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredTitle)
            }
            14 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredTitle)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * This is one of two subtitle lookups. This one depends only on the state, except ordinal 14,
     * whose text comes from the rule validator. getSubTitle adds certificate-dependent text.
     */
    suspend fun getSubTitleResource(state: ResultState): StringResource? =
        when (state.ordinal) {
            0 -> {
                null
            }
            1 -> {
                null
            }
            2 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
            }
            3 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
            }
            4 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
            }
            5 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
            }
            6 -> {
                // Ordinal 6 uses the same expired-signing text that getSubTitle gives ordinal 7,
                // so each of those states shows it through a different lookup.
                StringResource.StringIdResource(R.string.OverPassExpiredSigningCertSubtitle)
            }
            7 -> {
                null
            }
            8 -> {
                StringResource.StringIdResource(R.string.GreenPassExpiredSigningCertSubtitle)
            }
            9 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
            }
            10 -> {
                null
            }
            11 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnknownSubTitle)
            }
            12 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultUnsignedSubTitle)
            }
            13 -> {
                null
            }
            14 -> {
                // Reads certRulesValidator.lastDescription at call time, so the text depends on
                // the validator's state when the subtitle is built.
                StringResource.StringValueResource(certRulesValidator.lastDescription)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Ordinals 0, 1 and 10 look at the certificates and the network. The others map straight to a
     * fixed string or null.
     */
    suspend fun getSubTitle(certificates: Certificates, resultState: ResultState): StringResource? =
        when (resultState.ordinal) {
            0 -> {
                // The foreign-certificate subtitle appears as soon as any certificate lacks an SK
                // country. An empty list counts as all Slovak and shows nothing.
                if (!isAllSlovak(certificates)) {
                    StringResource.StringIdResource(R.string.ScanResultForeignCertificateSubtitle)
                } else null
            }
            1 -> {
                if (!isAllSlovak(certificates)) {
                    StringResource.StringIdResource(R.string.ScanResultForeignCertificateSubtitle)
                } else null
            }
            2 -> {
                null
            }
            3 -> {
                null
            }
            4 -> {
                null
            }
            5 -> {
                null
            }
            6 -> {
                null
            }
            7 -> {
                StringResource.StringIdResource(R.string.OverPassExpiredSigningCertSubtitle)
            }
            8 -> {
                StringResource.StringIdResource(R.string.CertificateScanResultAddExpiredSubtitle)
            }
            9 -> {
                null
            }
            10 -> {
                // Both helpers return false for states other than GREENPASS_EXPIRED and
                // GREENPASS_VALID, giving null. For those two states, all-Slovak certificates on a
                // connected device get the online-verify subtitle, and any other case gets the
                // add-valid subtitle with a name.
                if (isOnlineVerifiable(certificates, resultState)) {
                    // The name comes from the first certificate, using its first name and falling
                    // back to its last name.
                    val certificate = certificates.certificates.first()
                    StringResource.StringIdResource(R.string.CertificateScanResultAddValidSubtitle, certificate.firstName ?: certificate.lastName)
                } else if (canVerifyOnline(certificates, resultState)) {
                    StringResource.StringIdResource(R.string.GreenPassScanUserIdOnlineVerifySubtitle)
                } else {
                    null
                }
            }
            11 -> {
                null
            }
            12 -> {
                null
            }
            13 -> {
                StringResource.StringIdResource(R.string.GreenPassExpiredSigningCertSubtitle)
            }
            14 -> {
                null
            }
            else -> throw NoWhenBranchMatchedException()
        }

    suspend fun getStateList(certificates: Certificates, list: List<Any>, state: ResultState): List<Any> {
        // The lazy wrapper means BuildResultItems runs only for ordinals 0, 1, 6, 8 and 10, the
        // branches that read value. Every other state returns an empty list without building
        // items.
        val resultItems = lazy(BuildResultItems(this, certificates, list))
        return when (state.ordinal) {
            0 -> {
                resultItems.value
            }
            1 -> {
                resultItems.value
            }
            2 -> {
                emptyList()
            }
            3 -> {
                emptyList()
            }
            4 -> {
                emptyList()
            }
            5 -> {
                emptyList()
            }
            6 -> {
                resultItems.value
            }
            7 -> {
                emptyList()
            }
            8 -> {
                resultItems.value
            }
            9 -> {
                emptyList()
            }
            10 -> {
                resultItems.value
            }
            11 -> {
                emptyList()
            }
            12 -> {
                emptyList()
            }
            13 -> {
                emptyList()
            }
            14 -> {
                emptyList()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns true only for the two green-pass states, and only when the certificates are not all
     * Slovak or the device is offline. All-Slovak certificates on a connected device always give
     * false.
     */
    suspend fun isOnlineVerifiable(certificates: Certificates, state: ResultState): Boolean {
        if (isAllSlovak(certificates) && isNetworkConnected())
            return false
        // Matching by constant name here, unlike the ordinal tables, is unaffected if ResultState
        // is reordered.
        return listOf(ResultState.GREENPASS_EXPIRED, ResultState.GREENPASS_VALID).contains(state)
    }

    /**
     * Comparison ignores case, and a missing country is compared as an empty string, so it counts
     * as not Slovak. An empty list returns true.
     */
    fun isAllSlovak(certificates: Certificates): Boolean {
        return certificates.certificates.all { (it.getCountry2() ?: "").equals("SK", true) }
    }

    /**
     * A recheck is due when the trust list is in use and the last remote config fetch is older than
     * the trust list's validity in hours; for example, with validity 24, a fetch 25 hours ago makes
     * it due.
     */
    suspend fun isRecheckDue(): Boolean {
        // If the trust list is disabled, the && short-circuits and the fetch-time comparison is
        // skipped. lastFetchTime is read as epoch milliseconds.
        return configProvider.getAppConfig().trustListConfig().useTrustList &&
                Instant.ofEpochMilli(remoteConfigManager.lastFetchTime) <
                Instant.now().minus(configProvider.getAppConfig().trustListConfig().trustListValidityHours.toLong(), ChronoUnit.HOURS)
    }

    /**
     * This is the counterpart of isOnlineVerifiable. Foreign certificates are rejected before the
     * network is queried, so a connectivity lookup happens only for all-Slovak sets.
     */
    suspend fun canVerifyOnline(certificates: Certificates, state: ResultState): Boolean {
        if (!isAllSlovak(certificates)) return false
        if (!isNetworkConnected()) return false
        return listOf(ResultState.GREENPASS_EXPIRED, ResultState.GREENPASS_VALID).contains(state)
    }
}
