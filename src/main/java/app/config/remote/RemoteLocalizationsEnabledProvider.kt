/*
 * Reads the given key's remote config value and runs checkSource on it. It then decodes the string
 * as a JSON Boolean, repeating the lookup each time it is invoked.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class RemoteLocalizationsEnabledProvider(private val configSource: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return configSource.json
            .decodeFromString(configSource.getRemoteConfig().getValue(key.key).checkSource().asString())
    }
}
