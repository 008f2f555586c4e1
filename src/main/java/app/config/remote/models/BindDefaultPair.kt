/*
 * Sets AddedOfflineEventName as the builder's name creator, then chains OfflineEventTypeMapper
 * onto it as a property.
 */
package app.config.remote.models

import app.event.EventRegistry

object BindDefaultPair : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder
            .withNameCreator(AddedOfflineEventName)
            .addProperty(OfflineEventTypeMapper)
    }
}
