/*
 * Configures OpsListOnlineNoData events with only a name creator, ListOnlineNoDataEventName, and
 * adds no properties to the builder.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent
import app.event.EventRegistry

object ListOnlineNoDataRegistrar : (
    EventRegistry.EventBuilder<*>, Class<AnalyticsEvent.OpsListOnlineNoData>
) -> Unit {
    override fun invoke(
        builder: EventRegistry.EventBuilder<*>,
        eventClass: Class<AnalyticsEvent.OpsListOnlineNoData>
    ) {
        builder.withNameCreator(ListOnlineNoDataEventName)
    }
}
