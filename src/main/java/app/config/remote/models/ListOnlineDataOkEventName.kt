/*
 * Maps every OpsListOnlineDataOk event to the fixed name OPS_DGC_LIST_ONLINE_DATA_OK, ignoring its
 * fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ListOnlineDataOkEventName : (AnalyticsEvent.OpsListOnlineDataOk) -> String {
    override fun invoke(event: AnalyticsEvent.OpsListOnlineDataOk) = "OPS_DGC_LIST_ONLINE_DATA_OK"
}
