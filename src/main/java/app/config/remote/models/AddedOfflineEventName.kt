/*
 * Maps every GpDgcAddedOffline event to the fixed name GP_DGC_ADDED_OFFLINE, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object AddedOfflineEventName : (AnalyticsEvent.GpDgcAddedOffline) -> String {
    override fun invoke(event: AnalyticsEvent.GpDgcAddedOffline) = "GP_DGC_ADDED_OFFLINE"
}
