/*
 * Maps every GpMaxPersonsLimitReached event to the fixed analytics name
 * GP_MAX_PERSONS_LIMIT_REACHED, ignoring the event's fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object MaxPersonsLimitReachedEventName : (AnalyticsEvent.GpMaxPersonsLimitReached) -> String {
    override fun invoke(event: AnalyticsEvent.GpMaxPersonsLimitReached) =
        "GP_MAX_PERSONS_LIMIT_REACHED"
}
