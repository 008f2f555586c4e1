package app.config.remote.models

import app.analytics.AnalyticsEvent

/**
 * Turns any GpDgcImportConfirmedNotVerified event into the same constant name, without reading any
 * of its fields.
 */
object ImportConfirmedNotVerifiedMessage : (AnalyticsEvent.GpDgcImportConfirmedNotVerified) -> String {
    override fun invoke(it: AnalyticsEvent.GpDgcImportConfirmedNotVerified): String = "GP_DGC_IMPORT_CONFIRMED_NOT_VERIFIED"
}
