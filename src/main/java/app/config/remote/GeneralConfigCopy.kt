package app.config.remote

import sk.it.cert_core.config.static_config.models.GeneralConfig

class GeneralConfigCopy(private val settingsProvider: AppConfig) : () -> GeneralConfig {
    override fun invoke(): GeneralConfig {
        // Builds a copy with the first value set to zero and the last flag false.
        val config = settingsProvider.generalConfig()
        // Keeps the middle values, resets the first value and turns the flag off
        return config.copy(0L, config.callCentreNumber, config.component3(), config.koronaGovWebUrl, false)
    }
}
