/*
 * Gives every OpDgcValidOfflineOk event the same constant name, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ValidOfflineOkMessage : (AnalyticsEvent.OpDgcValidOfflineOk) -> String {
    override fun invoke(it: AnalyticsEvent.OpDgcValidOfflineOk): String = "OP_DGC_VALID_OFFLINE_OK"
}
