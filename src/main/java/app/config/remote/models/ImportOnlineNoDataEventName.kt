/*
 * Maps every ImportOnlineNoData event to the fixed name GP_DGC_IMPORT_ONLINE_NO_DATA, whatever its
 * contents.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ImportOnlineNoDataEventName : (AnalyticsEvent.ImportOnlineNoData) -> String {
    override fun invoke(event: AnalyticsEvent.ImportOnlineNoData) = "GP_DGC_IMPORT_ONLINE_NO_DATA"
}
