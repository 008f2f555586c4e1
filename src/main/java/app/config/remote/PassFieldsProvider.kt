/*
 * Loads pass field data from remote config through getValueOrDefault, with an empty
 * PassFieldsData() as the default and a new PassFieldsDataProvider, keyed by PassFieldsDataKey, as
 * the value mapper on each call.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.PassFieldsData

class PassFieldsProvider(
    private val remoteConfig: RemoteConfigSource,
) : () -> PassFieldsData {
    override fun invoke() = remoteConfig.getValueOrDefault(
        key = ConfigKey.PassFieldsDataKey,
        defaultValue = PassFieldsData(),
        valueMapper = PassFieldsDataProvider(remoteConfig, ConfigKey.PassFieldsDataKey)
    )
}
