/*
 * Reads the analytics switch by decoding the remote string stored under is_analytics_enabled as a
 * JSON boolean, using the source's own Json instance.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class AnalyticsEnabledReader(
    private val remoteConfig: RemoteConfigSource,
    key: ConfigKey<*>,
) : () -> Boolean {

    override fun invoke(): Boolean {
        val json = remoteConfig.json
        // A string that is not a JSON boolean makes decodeFromString throw instead of returning
        // false.
        return json.decodeFromString<Boolean>(
            remoteConfig.getRemoteConfig().getValue("is_analytics_enabled").checkSource().asString()
        )
    }
}
