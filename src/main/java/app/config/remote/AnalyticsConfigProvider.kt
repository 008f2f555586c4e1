/*
 * Builds an AnalyticsConfig on each call by reading the analytics-enabled key from the remote
 * config source and mapping it with a BooleanValueProvider.
 */
package app.config.remote

import app.remoteconfig.BooleanValueProvider
import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.AnalyticsConfig

class AnalyticsConfigProvider(private val configSource: RemoteConfigSource) : () -> AnalyticsConfig {
    override fun invoke(): AnalyticsConfig {
        return AnalyticsConfig(
            isEnabled = configSource.getValueOrDefault(
                key = ConfigKey.AnalyticsEnabledKey,
                defaultValue = true,
                valueMapper = BooleanValueProvider(configSource, ConfigKey.AnalyticsEnabledKey)
            )
        )
    }
}
