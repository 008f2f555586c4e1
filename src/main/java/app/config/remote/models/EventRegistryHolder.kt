/*
 * Builds one EventRegistry when the object is first accessed and exposes it as registry. That
 * registry binds each listed analytics event class to a function that configures its EventBuilder.
 * There are 21 register calls, one for each event class. Each call passes a class token together
 * with a function whose second parameter is the Class of that same event type, so a registrar
 * written for one event type cannot be bound to a different class.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent
import app.event.EventRegistry

object EventRegistryHolder {

    /**
     * apply runs every register call on the new registry before the value is assigned, so any
     * reader of registry sees all 21 bindings.
     */
    val registry = EventRegistry().apply {
        register(
            clazz = AnalyticsEvent.GpDgcAddedOffline::class.java,
            builder = BindDefaultPair
        )
        // AddedOnlineRegistrar names this event GP_DGC_ADDED_ONLINE and adds a type property
        // copied from event.type.
        register(
            clazz = AnalyticsEvent.GpDgcAddedOnline::class.java,
            builder = AddedOnlineRegistrar
        )
        register(
            clazz = AnalyticsEvent.GpDgcDeleted::class.java,
            builder = BindDgcDeleted
        )
        register(
            clazz = AnalyticsEvent.GpDgcDeletedAfterInvalidation::class.java,
            builder = BindDeletedAfterInvalidation
        )
        register(
            clazz = AnalyticsEvent.GpDgcImportConfirmedNotVerified::class.java,
            builder = BindImportConfirmedNotVerified
        )
        register(
            clazz = AnalyticsEvent.GpDgcImportConfirmedInvalid::class.java,
            builder = BindImportConfirmedInvalid
        )
        register(
            clazz = AnalyticsEvent.GpAppWrongPin::class.java,
            builder = RegisterWrongPin
        )
        register(
            clazz = AnalyticsEvent.GpDgcImportOfflineWrongData::class.java,
            builder = BindImportOfflineWrongData
        )
        register(
            clazz = AnalyticsEvent.GpDgcImportOnlineAuthFailed::class.java,
            builder = RegisterImportOnlineAuthFailed
        )
        // DgcImportRegistrar only sets the name GP_DGC_IMPORT_ONLINE_NO_DATA and adds no property.
        register(
            clazz = AnalyticsEvent.ImportOnlineNoData::class.java,
            builder = DgcImportRegistrar
        )
        register(
            clazz = AnalyticsEvent.GpMaxPersonsLimitReached::class.java,
            builder = ProofPairBinder
        )
        register(
            clazz = AnalyticsEvent.GpMaxCertLimitReached::class.java,
            builder = BindMaxCertLimit
        )
        register(
            clazz = AnalyticsEvent.OpDgcVerifiedOk::class.java,
            builder = BindVerifiedOk
        )
        register(
            clazz = AnalyticsEvent.OpDgcVerifiedNok::class.java,
            builder = RegisterVerifiedNok
        )
        register(
            clazz = AnalyticsEvent.OpDgcQrUnrecognized::class.java,
            builder = RegisterQrUnrecognized
        )
        register(
            clazz = AnalyticsEvent.OpDgcValidOnlineOk::class.java,
            builder = RegisterValidOnlineOk
        )
        register(
            clazz = AnalyticsEvent.OpDgcValidOfflineOk::class.java,
            builder = RegisterValidOfflineOk
        )
        register(
            clazz = AnalyticsEvent.OpDgcValidOnlineNok::class.java,
            builder = RegisterValidOnlineNok
        )
        register(
            clazz = AnalyticsEvent.OpDgcValidOfflineNok::class.java,
            builder = RegisterValidOfflineNok
        )
        // Each of the two list registrars below sets only a name, OPS_DGC_LIST_ONLINE_NO_DATA or
        // OPS_DGC_LIST_ONLINE_DATA_OK.
        register(
            clazz = AnalyticsEvent.OpsListOnlineNoData::class.java,
            builder = ListOnlineNoDataRegistrar
        )
        register(
            clazz = AnalyticsEvent.OpsListOnlineDataOk::class.java,
            builder = ListOnlineDataOkRegistrar
        )
    }
}
