/*
 * Reads the key's remote config value as a Long on each call, after passing it through
 * checkSource.
 */
package app.remoteconfig

import app.remoteconfig.checkSource

class LongValueProvider(private val source: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> Long {
    override fun invoke(): Long {
        return source.getRemoteConfig().run {
            val value = getValue(key.key)
            value.checkSource()
            value.asLong()
        }
    }
}
