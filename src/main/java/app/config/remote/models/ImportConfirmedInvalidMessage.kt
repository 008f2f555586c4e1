/*
 * Turns any GpDgcImportConfirmedInvalid event into the same constant name, without reading its
 * fields.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object ImportConfirmedInvalidMessage : (AnalyticsEvent.GpDgcImportConfirmedInvalid) -> String {
    override fun invoke(it: AnalyticsEvent.GpDgcImportConfirmedInvalid): String = "GP_DGC_IMPORT_CONFIRMED_INVALID"
}
