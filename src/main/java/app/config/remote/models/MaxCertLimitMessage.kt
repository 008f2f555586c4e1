/*
 * Returns the same constant name for every GpMaxCertLimitReached event, ignoring its fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object MaxCertLimitMessage : (AnalyticsEvent.GpMaxCertLimitReached) -> String {
    override fun invoke(it: AnalyticsEvent.GpMaxCertLimitReached): String = "GP_MAX_CERT_LIMIT_REACHED"
}
