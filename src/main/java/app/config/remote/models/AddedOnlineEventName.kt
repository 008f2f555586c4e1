/*
 * Maps every GpDgcAddedOnline event to the fixed name GP_DGC_ADDED_ONLINE, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object AddedOnlineEventName : (AnalyticsEvent.GpDgcAddedOnline) -> String {
    override fun invoke(event: AnalyticsEvent.GpDgcAddedOnline) = "GP_DGC_ADDED_ONLINE"
}
