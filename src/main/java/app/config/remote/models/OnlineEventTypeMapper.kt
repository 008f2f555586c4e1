/*
 * Turns a GpDgcAddedOnline event into the pair type to event.type, which AddedOnlineRegistrar adds
 * as a property.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object OnlineEventTypeMapper : (AnalyticsEvent.GpDgcAddedOnline) -> Pair<String, String?> {
    override fun invoke(event: AnalyticsEvent.GpDgcAddedOnline) = "type" to event.type
}
