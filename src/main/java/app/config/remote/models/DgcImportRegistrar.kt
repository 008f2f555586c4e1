/*
 * Configures ImportOnlineNoData events with only a name creator, ImportOnlineNoDataEventName, and
 * adds no properties to the builder.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent
import app.event.EventRegistry

object DgcImportRegistrar : (
    EventRegistry.EventBuilder<*>, Class<AnalyticsEvent.ImportOnlineNoData>
) -> Unit {
    override fun invoke(
        builder: EventRegistry.EventBuilder<*>,
        eventClass: Class<AnalyticsEvent.ImportOnlineNoData>
    ) {
        builder.withNameCreator(ImportOnlineNoDataEventName)
    }
}
