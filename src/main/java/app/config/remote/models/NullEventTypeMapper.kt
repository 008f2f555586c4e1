/*
 * Produces the property pair type to null for every GpMaxPersonsLimitReached event, so the type
 * key carries no value.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object NullEventTypeMapper : (AnalyticsEvent.GpMaxPersonsLimitReached) -> Pair<String, String?> {
    override fun invoke(event: AnalyticsEvent.GpMaxPersonsLimitReached) = "type" to null
}
