/*
 * Names events through MaxCertLimitMessage and adds MaxCertLimitType, whose "type" property is
 * always null.
 */
package app.config.remote.models

import app.event.EventRegistry

object BindMaxCertLimit : EventPropertyBinder {
    override fun invoke(builder: EventRegistry.EventBuilder<*>, eventClass: Class<*>) {
        builder
            .withNameCreator(MaxCertLimitMessage)
            .addProperty(MaxCertLimitType)
    }
}
