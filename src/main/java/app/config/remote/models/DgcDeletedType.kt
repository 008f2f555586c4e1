/*
 * Yields the "type" key paired with null for every GpDgcDeleted event.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object DgcDeletedType : (AnalyticsEvent.GpDgcDeleted) -> Pair<String, String?> {
    override fun invoke(it: AnalyticsEvent.GpDgcDeleted): Pair<String, String?> {
        return "type" to null
    }
}
