/*
 * Fetches the remote config string under the given key and runs checkSource on it. It then decodes
 * that string with the source's Json instance into a list of Translations, again on every call.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString
import sk.it.arch_android_business.entities.locale_change.models.Translations

class LocalizationsProvider(private val configSource: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> List<Translations> {

    override fun invoke(): List<Translations> {
        return configSource.json
            .decodeFromString(configSource.getRemoteConfig().getValue(key.key).checkSource().asString())
    }
}
