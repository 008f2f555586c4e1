package app.config.remote

import app.config.remote.models.NetworkConfig

/**
 * Takes the network config and always forces the onboarding screen flag on.
 */
class EnvironmentSettingsDefault(private val settingsProvider: AppConfig) : () -> NetworkConfig {
    override fun invoke() = settingsProvider.networkConfig().copy(showOnboardingScreenFurther = true)
}
