/*
 * Gives the builder ImportOfflineWrongDataMessage as its name creator, then adds
 * ImportOfflineWrongDataType, which copies the event's type field.
 */
package app.config.remote.models

import app.event.EventRegistry

object BindImportOfflineWrongData : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder
            .withNameCreator(ImportOfflineWrongDataMessage)
            .addProperty(ImportOfflineWrongDataType)
    }
}
