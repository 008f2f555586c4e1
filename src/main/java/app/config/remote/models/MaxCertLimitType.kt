/*
 * Pairs the "type" key with null for every GpMaxCertLimitReached event, whatever it holds.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object MaxCertLimitType : (AnalyticsEvent.GpMaxCertLimitReached) -> Pair<String, String?> {
    override fun invoke(it: AnalyticsEvent.GpMaxCertLimitReached): Pair<String, String?> {
        return "type" to null
    }
}
