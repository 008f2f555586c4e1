/*
 * Names events through VerifiedOkMessage and adds VerifiedOkType, which passes the event's type
 * along as a property.
 */
package app.config.remote.models

import app.event.EventRegistry

object BindVerifiedOk : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder
            .withNameCreator(VerifiedOkMessage)
            .addProperty(VerifiedOkType)
    }
}
