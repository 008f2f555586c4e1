/*
 * Reads the remote value "tripPlanningUrl", passes it through checkSource, and decodes it as JSON
 * text for a String. Each call repeats the read.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class TripPlanningUrlProvider(private val remoteConfig: RemoteConfigSource, key: ConfigKey<*>) : () -> String {
    override fun invoke(): String = remoteConfig.json.decodeFromString(
        remoteConfig.getRemoteConfig().getValue("tripPlanningUrl").checkSource().asString()
    )
}
