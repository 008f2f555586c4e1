package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.LongValueProvider
import app.remoteconfig.RemoteConfigSource
import app.settings.AppPreferences
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.AutoLogoutConfig

/**
 * Combines the remote timeout, defaulting to 60 seconds, with the stored custom timeout in seconds
 * read from preferences on every call.
 */
internal class AutoLogoutConfigLoader(private val source: RemoteConfigSource, private val timeProvider: AppPreferences) : () -> AutoLogoutConfig {
    override fun invoke(): AutoLogoutConfig = AutoLogoutConfig(
        defaultSeconds = source.getValueOrDefault(ConfigKey.AutoLogoutSecondsKey, 60L, LongValueProvider(source, ConfigKey.AutoLogoutSecondsKey)),
        selectedSeconds = timeProvider.lastUpdated
    )
}
