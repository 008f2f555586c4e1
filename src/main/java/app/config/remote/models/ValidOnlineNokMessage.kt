/*
 * Gives every OpDgcValidOnlineNok event the same constant name, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ValidOnlineNokMessage : (AnalyticsEvent.OpDgcValidOnlineNok) -> String {
    override fun invoke(it: AnalyticsEvent.OpDgcValidOnlineNok): String = "OP_DGC_VALID_ONLINE_NOK"
}
