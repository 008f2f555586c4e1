/*
 * Produces the property pair for GpDgcDeletedAfterInvalidation events: the key "type" with a null
 * value, whatever the event holds.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object DeletedAfterInvalidationType : (AnalyticsEvent.GpDgcDeletedAfterInvalidation) -> Pair<String, String?> {
    override fun invoke(it: AnalyticsEvent.GpDgcDeletedAfterInvalidation): Pair<String, String?> {
        return "type" to null
    }
}
