/*
 * Gives every OpDgcValidOfflineNok event the same constant name, never reading its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ValidOfflineNokMessage : (AnalyticsEvent.OpDgcValidOfflineNok) -> String {
    override fun invoke(it: AnalyticsEvent.OpDgcValidOfflineNok): String = "OP_DGC_VALID_OFFLINE_NOK"
}
