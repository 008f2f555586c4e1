/*
 * Returns one constant name for every GpDgcDeleted event, whatever its fields hold.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object DgcDeletedMessage : (AnalyticsEvent.GpDgcDeleted) -> String {
    override fun invoke(it: AnalyticsEvent.GpDgcDeleted): String = "GP_DGC_DELETED"
}
