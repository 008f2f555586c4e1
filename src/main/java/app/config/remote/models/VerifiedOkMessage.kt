/*
 * Gives every OpDgcVerifiedOk event the same constant name, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object VerifiedOkMessage : (AnalyticsEvent.OpDgcVerifiedOk) -> String {
    override fun invoke(it: AnalyticsEvent.OpDgcVerifiedOk): String = "OP_DGC_VERIFIED_OK"
}
