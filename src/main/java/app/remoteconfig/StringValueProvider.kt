/*
 * Reads the key's remote config value as a String on each call, after passing it through
 * checkSource.
 */
package app.remoteconfig

import app.remoteconfig.checkSource

class StringValueProvider(private val source: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> String {
    override fun invoke(): String {
        return source.getRemoteConfig().run {
            val value = getValue(key.key)
            value.checkSource()
            value.asString()
        }
    }
}
