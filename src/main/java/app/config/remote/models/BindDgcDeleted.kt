/*
 * Names events through DgcDeletedMessage and adds DgcDeletedType, a "type" property whose value is
 * always null.
 */
package app.config.remote.models

import app.event.EventRegistry

object BindDgcDeleted : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder
            .withNameCreator(DgcDeletedMessage)
            .addProperty(DgcDeletedType)
    }
}
