/*
 * Turns any GpDgcImportOfflineWrongData event into the same constant name, without reading its
 * fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ImportOfflineWrongDataMessage : (AnalyticsEvent.GpDgcImportOfflineWrongData) -> String {
    override fun invoke(it: AnalyticsEvent.GpDgcImportOfflineWrongData): String = "GP_DGC_IMPORT_OFFLINE_WRONG_DATA"
}
