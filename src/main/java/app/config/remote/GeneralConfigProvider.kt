/*
 * Builds a GeneralConfig from the constant 1200 and a call centre number. The number is requested
 * from getValueOrDefault for CallCentreNumberKey, with "123456" as the default and a
 * StringValueProvider for the same key as the reader. Each call builds a new object.
 */
package app.config.remote

import app.remoteconfig.ConfigKey.CallCentreNumberKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.StringValueProvider
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.GeneralConfig

class GeneralConfigProvider(private val remoteConfig: RemoteConfigSource) : () -> GeneralConfig {
    override fun invoke() = GeneralConfig(
        1200,
        remoteConfig.getValueOrDefault(
            CallCentreNumberKey,
            "123456",
            StringValueProvider(remoteConfig, CallCentreNumberKey)
        )
    )
}
