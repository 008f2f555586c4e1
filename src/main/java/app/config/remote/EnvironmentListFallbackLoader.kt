/*
 * Decodes the "environments" remote config entry, read as a string through checkSource, into a
 * list of Environment using the source's JSON instance.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString
import sk.it.cert_core.config.static_config.models.Environment

internal class EnvironmentListFallbackLoader(private val source: RemoteConfigSource, key: ConfigKey<*>) :
    () -> List<Environment> {
    override fun invoke(): List<Environment> {
        // A malformed or non-list string makes decodeFromString throw.
        return source.json.decodeFromString<List<Environment>>(
            source.getRemoteConfig().getValue("environments").checkSource().asString()
        )
    }
}
