/*
 * Gives the builder DeletedAfterInvalidationMessage as its name creator and adds
 * DeletedAfterInvalidationType, whose property value is always null.
 */
package app.config.remote.models

import app.event.EventRegistry

object BindDeletedAfterInvalidation : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder
            .withNameCreator(DeletedAfterInvalidationMessage)
            .addProperty(DeletedAfterInvalidationType)
    }
}
