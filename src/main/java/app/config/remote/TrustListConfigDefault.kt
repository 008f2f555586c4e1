/*
 * Asks getValueOrDefault for the value under TrustListConfigKey. It passes TrustListConfig(false,
 * 0) as the default and a TrustListConfigProvider for the same key as the reader, both created on
 * each call.
 */
package app.config.remote

import app.remoteconfig.ConfigKey.TrustListConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.TrustListConfig

class TrustListConfigDefault(private val remoteConfig: RemoteConfigSource) : () -> TrustListConfig {
    override fun invoke() = remoteConfig.getValueOrDefault(
        TrustListConfigKey,
        TrustListConfig(false, 0),
        TrustListConfigProvider(remoteConfig, TrustListConfigKey)
    )
}
