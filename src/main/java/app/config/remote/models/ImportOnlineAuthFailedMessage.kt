/*
 * Names every GpDgcImportOnlineAuthFailed event with one constant string; the event's fields play
 * no part.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ImportOnlineAuthFailedMessage : (AnalyticsEvent.GpDgcImportOnlineAuthFailed) -> String {
    override fun invoke(it: AnalyticsEvent.GpDgcImportOnlineAuthFailed): String = "GP_DGC_IMPORT_ONLINE_AUTH_FAILED"
}
