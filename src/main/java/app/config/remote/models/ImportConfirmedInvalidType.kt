/*
 * Builds a "type" property whose value is copied straight from the GpDgcImportConfirmedInvalid
 * event's type field.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ImportConfirmedInvalidType : (AnalyticsEvent.GpDgcImportConfirmedInvalid) -> Pair<String, String?> {
    override fun invoke(it: AnalyticsEvent.GpDgcImportConfirmedInvalid): Pair<String, String?> {
        return "type" to it.type
    }
}
