/*
 * Parses the key's remote config string into a BigDecimal after checkSource; text that is not a
 * decimal throws NumberFormatException.
 */
package app.remoteconfig

import app.remoteconfig.checkSource
import java.math.BigDecimal

class DecimalValueProvider(private val source: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> BigDecimal {
    override fun invoke(): BigDecimal {
        return source.getRemoteConfig().run {
            val value = getValue(key.key)
            value.checkSource()
            BigDecimal(value.asString())
        }
    }
}
