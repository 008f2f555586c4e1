/*
 * Turns a GpDgcAddedOffline event into the property pair type to event.type, with the same shape
 * as OnlineEventTypeMapper.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object OfflineEventTypeMapper : (AnalyticsEvent.GpDgcAddedOffline) -> Pair<String, String?> {
    override fun invoke(event: AnalyticsEvent.GpDgcAddedOffline) = "type" to event.type
}
