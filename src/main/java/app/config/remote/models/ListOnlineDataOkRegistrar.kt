/*
 * Configures OpsListOnlineDataOk events with only a name creator, ListOnlineDataOkEventName, and
 * adds no properties to the builder.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent
import app.event.EventRegistry

object ListOnlineDataOkRegistrar : (
    EventRegistry.EventBuilder<*>, Class<AnalyticsEvent.OpsListOnlineDataOk>
) -> Unit {
    override fun invoke(
        builder: EventRegistry.EventBuilder<*>,
        eventClass: Class<AnalyticsEvent.OpsListOnlineDataOk>
    ) {
        builder.withNameCreator(ListOnlineDataOkEventName)
    }
}
