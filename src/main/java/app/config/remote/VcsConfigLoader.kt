/*
 * Loads the version control config through getValueOrDefault, with VcsConfig() as the default and
 * VersionControlConfigReader as the mapper, which decodes the versionControl entry.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.VcsConfig

class VcsConfigLoader(
    private val remoteConfig: RemoteConfigSource,
) : () -> VcsConfig {
    override fun invoke() = remoteConfig.getValueOrDefault(
        key = ConfigKey.VersionControlKey,
        defaultValue = VcsConfig(),
        valueMapper = VersionControlConfigReader(remoteConfig, ConfigKey.VersionControlKey)
    )
}
