/*
 * Maps every OpsListOnlineNoData event to the fixed name OPS_DGC_LIST_ONLINE_NO_DATA, ignoring its
 * fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ListOnlineNoDataEventName : (AnalyticsEvent.OpsListOnlineNoData) -> String {
    override fun invoke(event: AnalyticsEvent.OpsListOnlineNoData) = "OPS_DGC_LIST_ONLINE_NO_DATA"
}
