/*
 * Gives every OpDgcVerifiedNok event the same constant name, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object VerifiedNokMessage : (AnalyticsEvent.OpDgcVerifiedNok) -> String {
    override fun invoke(it: AnalyticsEvent.OpDgcVerifiedNok): String = "OP_DGC_VERIFIED_NOK"
}
