/*
 * On each call, reads the string stored under the given key from the remote config, passes it
 * through checkSource, and decodes it as JSON into a Long.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class AutoLogoutSecondsProvider(private val configSource: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> Long {
    override fun invoke(): Long {
        return configSource.json
            .decodeFromString(configSource.getRemoteConfig().getValue(key.key).checkSource().asString())
    }
}
