/*
 * On each call, decodes the remote config string for the given key, after checkSource, as a JSON
 * Boolean. Text that is not a JSON boolean makes decodeFromString throw.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class BackgroundConfigUpdatesProvider(
    private val configSource: RemoteConfigSource,
    private val key: ConfigKey<*>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return configSource.json
            .decodeFromString(configSource.getRemoteConfig().getValue(key.key).checkSource().asString())
    }
}
