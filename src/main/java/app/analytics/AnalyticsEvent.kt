package app.analytics

import app.event.TrackedEvent

/**
 * Events carrying a type are data classes and compare by value; plain classes compare by identity,
 * and objects are singletons.
 */
sealed class AnalyticsEvent : TrackedEvent {

    data class GP_DGC_ADDED_ONLINE(val type: String) : AnalyticsEvent()

    data class GP_DGC_ADDED_OFFLINE(val type: String) : AnalyticsEvent()

    /**
     * Type is optional here and defaults to null, unlike the import events.
     */
    data class GP_DGC_DELETED(val type: String? = null) : AnalyticsEvent()

    data class GP_DGC_DELETED_AFTER_INVALIDATION(val type: String? = null) : AnalyticsEvent()

    data class GP_DGC_IMPORT_CONFIRMED_NOT_VERIFIED(val type: String) : AnalyticsEvent()

    data class GP_DGC_IMPORT_CONFIRMED_INVALID(val type: String) : AnalyticsEvent()

    /**
     * Each instance is distinct, since plain classes lack value equality.
     */
    class GpDgcImportConfirmedValid : AnalyticsEvent()

    data class GP_DGC_IMPORT_OFFLINE_WRONG_DATA(val type: String) : AnalyticsEvent()

    class GpDgcImportNotFound : AnalyticsEvent()

    class GpDgcImportUnknown : AnalyticsEvent()

    class GpDgcDeletedUnknown : AnalyticsEvent()

    data class GP_MAX_CERT_LIMIT_REACHED(val type: String? = null) : AnalyticsEvent()

    data class GP_MAX_PERSONS_LIMIT_REACHED(val type: String? = null) : AnalyticsEvent()

    class GpDgcImportBlocked : AnalyticsEvent()

    object GpDgcInvalid : AnalyticsEvent()

    object GpDgcExpired : AnalyticsEvent()

    object GpDgcUnknown : AnalyticsEvent()

    object OpDgcNotFound : AnalyticsEvent()

    object OpDgcInvalid : AnalyticsEvent()

    data class OP_DGC_VERIFIED_OK(val type: String) : AnalyticsEvent()

    object OpDgcUnknown : AnalyticsEvent()
}
