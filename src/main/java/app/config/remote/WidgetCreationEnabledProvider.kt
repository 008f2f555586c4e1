/*
 * Reads the remote value "enable_widget_creation", passes it through checkSource, and decodes its
 * string as JSON into a Boolean. The value is read again on each call.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class WidgetCreationEnabledProvider(private val remoteConfig: RemoteConfigSource, key: ConfigKey<*>) : () -> Boolean {
    override fun invoke(): Boolean = remoteConfig.json.decodeFromString(
        remoteConfig.getRemoteConfig().getValue("enable_widget_creation").checkSource().asString()
    )
}
