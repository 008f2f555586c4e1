/*
 * Gives every OpDgcValidOnlineOk event the same constant name, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ValidOnlineOkMessage : (AnalyticsEvent.OpDgcValidOnlineOk) -> String {
    override fun invoke(it: AnalyticsEvent.OpDgcValidOnlineOk): String = "OP_DGC_VALID_ONLINE_OK"
}
