/*
 * Reads the fixed remote value "trust_list_config_v2", passes it through checkSource, and decodes
 * its string as JSON into a TrustListConfig. Nothing is cached, and text that does not match that
 * shape makes decoding throw.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString
import sk.it.cert_core.config.static_config.models.TrustListConfig

class TrustListConfigProvider(private val remoteConfig: RemoteConfigSource, key: ConfigKey<*>) : () -> TrustListConfig {
    override fun invoke(): TrustListConfig = remoteConfig.json.decodeFromString(
        remoteConfig.getRemoteConfig().getValue("trust_list_config_v2").checkSource().asString()
    )
}
