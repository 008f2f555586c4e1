/*
 * Sets only ValidOfflineNokMessage as the builder's name creator; no property is added.
 */
package app.config.remote.models

import app.event.EventRegistry

object RegisterValidOfflineNok : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder.withNameCreator(ValidOfflineNokMessage)
    }
}
