/*
 * Reads the remote value "pass_fields_data", passes it through checkSource, and decodes its string
 * with the remote source's JSON parser into PassFieldsData. The stored text must match the
 * serialized shape of PassFieldsData, or decoding throws.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString
import sk.it.cert_core.config.static_config.models.PassFieldsData

class PassFieldsDataProvider(private val remoteConfig: RemoteConfigSource, key: ConfigKey<*>) : () -> PassFieldsData {
    override fun invoke(): PassFieldsData = remoteConfig.json.decodeFromString(
        remoteConfig.getRemoteConfig().getValue("pass_fields_data").checkSource().asString()
    )
}
