package app.config.remote

import app.config.remote.models.NetworkConfig

/**
 * Takes the network config and always turns HTTP logging on.
 */
class EnvironmentSettingsDefault(private val settingsProvider: AppConfig) : () -> NetworkConfig {
    override fun invoke() = settingsProvider.networkConfig().copy(httpLoggingEnabled = true)
}
