/*
 * Parses the "MaxDGCCount" remote entry string as a JSON integer.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

internal class MaxDgcCountLoader(private val source: RemoteConfigSource, key: ConfigKey<*>) :
    () -> Int {
    override fun invoke(): Int {

        // "12" becomes 12; a number beyond Int range or non-numeric text throws.
        return source.json.decodeFromString<Int>(
            source.getRemoteConfig().getValue("MaxDGCCount").checkSource().asString()
        )
    }
}
