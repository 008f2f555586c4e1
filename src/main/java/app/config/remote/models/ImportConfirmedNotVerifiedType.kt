package app.config.remote.models

import app.analytics.AnalyticsEvent

/**
 * Builds a "type" property whose value is copied straight from the GpDgcImportConfirmedNotVerified
 * event's own type field.
 */
object ImportConfirmedNotVerifiedType : (AnalyticsEvent.GpDgcImportConfirmedNotVerified) -> Pair<String, String?> {
    override fun invoke(it: AnalyticsEvent.GpDgcImportConfirmedNotVerified): Pair<String, String?> {
        return "type" to it.type
    }
}
