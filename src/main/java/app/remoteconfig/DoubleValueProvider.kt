/*
 * Reads the key's remote config value as a Double on each call, after passing it through
 * checkSource.
 */
package app.remoteconfig

import app.remoteconfig.checkSource

class DoubleValueProvider(private val source: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> Double {
    override fun invoke(): Double {
        return source.getRemoteConfig().run {
            val value = getValue(key.key)
            value.checkSource()
            value.asDouble()
        }
    }
}
