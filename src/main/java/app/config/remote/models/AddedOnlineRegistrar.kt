/*
 * Configures the builder for GpDgcAddedOnline events by naming them through AddedOnlineEventName
 * and adding a type property, taken from event.type, through OnlineEventTypeMapper.
 */
package app.config.remote.models

import app.analytics.AnalyticsEvent
import app.event.EventRegistry

object AddedOnlineRegistrar : (
    EventRegistry.EventBuilder<*>, Class<AnalyticsEvent.GpDgcAddedOnline>
) -> Unit {
    override fun invoke(
        builder: EventRegistry.EventBuilder<*>,
        eventClass: Class<AnalyticsEvent.GpDgcAddedOnline>
    ) {
        builder
            .withNameCreator(AddedOnlineEventName)
            .addProperty(OnlineEventTypeMapper)
    }
}
