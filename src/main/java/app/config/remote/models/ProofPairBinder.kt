/*
 * Sets MaxPersonsLimitReachedEventName as the builder's name creator, then chains
 * NullEventTypeMapper onto it as a property.
 */
package app.config.remote.models

import app.event.EventRegistry

object ProofPairBinder : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder
            .withNameCreator(MaxPersonsLimitReachedEventName)
            .addProperty(NullEventTypeMapper)
    }
}
