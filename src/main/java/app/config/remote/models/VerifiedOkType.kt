/*
 * Builds a "type" property whose value is copied straight from the OpDgcVerifiedOk event's type
 * field.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object VerifiedOkType : (AnalyticsEvent.OpDgcVerifiedOk) -> Pair<String, String?> {
    override fun invoke(it: AnalyticsEvent.OpDgcVerifiedOk): Pair<String, String?> {
        return "type" to it.type
    }
}
