/*
 * Reads the "MaxDateOfBirthCount" remote entry as a string and parses it as a JSON integer.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.checkSource
import kotlinx.serialization.decodeFromString

internal class MaxDateOfBirthCountLoader(private val source: RemoteConfigSource, key: ConfigKey<*>) :
    () -> Int {
    override fun invoke(): Int {

        // The string "5" yields 5, while non-numeric text throws.
        return source.json.decodeFromString<Int>(
            source.getRemoteConfig().getValue("MaxDateOfBirthCount").checkSource().asString()
        )
    }
}
