/*
 * Maps every GpDgcDeletedAfterInvalidation event to one fixed name string and never reads the
 * event's contents.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent

object DeletedAfterInvalidationMessage : (AnalyticsEvent.GpDgcDeletedAfterInvalidation) -> String {
    override fun invoke(it: AnalyticsEvent.GpDgcDeletedAfterInvalidation): String = "GP_DGC_DELETED_AFTER_INVALIDATION"
}
