/*
 * Decodes the given key's remote config value as JSON on every call. The stored text must
 * therefore be a quoted JSON string rather than bare text.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class CallCentreNumberProvider(private val configSource: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> String {
    override fun invoke(): String {
        return configSource.json
            .decodeFromString(configSource.getRemoteConfig().getValue(key.key).checkSource().asString())
    }
}
