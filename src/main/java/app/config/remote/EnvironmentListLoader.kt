/*
 * Parses the "environments" remote config string into Environment objects with the source's JSON
 * instance; SelectedEnvironmentLoader passes it as its provider.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString
import sk.it.cert_core.config.static_config.models.Environment

internal class EnvironmentListLoader(private val source: RemoteConfigSource, key: ConfigKey<*>) :
    () -> List<Environment> {
    override fun invoke(): List<Environment> {
        // Invalid JSON throws here rather than yielding an empty list.
        return source.json.decodeFromString<List<Environment>>(
            source.getRemoteConfig().getValue("environments").checkSource().asString()
        )
    }
}
