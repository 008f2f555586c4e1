/*
 * Defines the closed set of analytics events the app can raise, all under one sealed parent that
 * also implements the shared tracked-event type, so the router can match them against configured
 * handlers by class. Events with a `type` string keep it as a data-class property for a handler's
 * data creator to read; events without payload are singleton objects or plain classes.
 */
package app.analytics

import app.event.AnalyticsEvent as TrackedEvent

/**
 * Sealed, so every subtype is declared here and a `when` over it can be exhaustive.
 */
sealed class AnalyticsEvent : TrackedEvent {

    data class GpDgcAddedOnline(val type: String) : AnalyticsEvent()

    data class GpDgcAddedOffline(val type: String) : AnalyticsEvent()

    /**
     * `type` defaults to null, so the event can be raised without knowing the kind of certificate.
     */
    data class GpDgcDeleted(val type: String? = null) : AnalyticsEvent()

    data class GpDgcDeletedAfterInvalidation(val type: String? = null) : AnalyticsEvent()

    data class GpDgcImportConfirmedNotVerified(val type: String) : AnalyticsEvent()

    data class GpDgcImportConfirmedInvalid(val type: String) : AnalyticsEvent()

    /**
     * A plain class, not a data class, so each instance is equal only to itself, unlike the object
     * events.
     */
    class GpDgcImportConfirmedValid : AnalyticsEvent()

    data class GpDgcImportOfflineWrongData(val type: String) : AnalyticsEvent()

    class GpDgcImportNotFound : AnalyticsEvent()

    class GpDgcImportUnknown : AnalyticsEvent()

    class GpDgcDeletedUnknown : AnalyticsEvent()

    data class GpMaxCertLimitReached(val type: String? = null) : AnalyticsEvent()

    data class GpMaxPersonsLimitReached(val type: String? = null) : AnalyticsEvent()

    class GpDgcImportBlocked : AnalyticsEvent()

    object GpDgcInvalid : AnalyticsEvent()

    object GpDgcExpired : AnalyticsEvent()

    object GpDgcUnknown : AnalyticsEvent()

    object OpDgcNotFound : AnalyticsEvent()

    object OpDgcInvalid : AnalyticsEvent()

    data class OpDgcVerifiedOk(val type: String) : AnalyticsEvent()

    object OpDgcUnknown : AnalyticsEvent()

    object GpAppWrongPin : AnalyticsEvent()

    object GpDgcImportOnlineAuthFailed : AnalyticsEvent()

    object ImportOnlineNoData : AnalyticsEvent()

    object OpsListOnlineNoData : AnalyticsEvent()

    object OpsListOnlineDataOk : AnalyticsEvent()

    object OpDgcVerifiedNok : AnalyticsEvent()

    object OpDgcQrUnrecognized : AnalyticsEvent()

    object OpDgcValidOnlineOk : AnalyticsEvent()

    object OpDgcValidOnlineNok : AnalyticsEvent()

    object OpDgcValidOfflineOk : AnalyticsEvent()

    object OpDgcValidOfflineNok : AnalyticsEvent()

    object NetworkAvailable : AnalyticsEvent()

    object NetworkUnavailable : AnalyticsEvent()

    object RecheckStarted : AnalyticsEvent()

    object RecheckNetworkAvailable : AnalyticsEvent()

    object RecheckNetworkUnavailable : AnalyticsEvent()

    object RecheckSkipped : AnalyticsEvent()
}
