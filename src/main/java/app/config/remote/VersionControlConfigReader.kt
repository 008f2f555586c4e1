/*
 * Decodes the remote string under versionControl into VcsConfig with the source's shared Json
 * instance, and serves as the value mapper in VcsConfigLoader.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString
import sk.it.cert_core.config.static_config.models.VcsConfig

class VersionControlConfigReader(
    private val remoteConfig: RemoteConfigSource,
    key: ConfigKey<*>,
) : () -> VcsConfig {
    /**
     * Malformed or mismatched JSON makes decodeFromString throw a SerializationException.
     */
    override fun invoke() =
        remoteConfig.json.decodeFromString<VcsConfig>(
            remoteConfig.getRemoteConfig().getValue("versionControl").checkSource().asString()
        )
}
