/*
 * Reads the remote value "number_of_days_until_expiration", passes it through checkSource, and
 * decodes its string as JSON into an Int. Text that is not a JSON integer makes decoding throw.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

class ExpirationDaysProvider(private val remoteConfig: RemoteConfigSource, key: ConfigKey<*>) : () -> Int {
    override fun invoke(): Int = remoteConfig.json.decodeFromString(
        remoteConfig.getRemoteConfig().getValue("number_of_days_until_expiration").checkSource().asString()
    )
}
