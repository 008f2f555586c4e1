/*
 * Reads the key's remote config value as a Boolean on each call, after passing it through
 * checkSource.
 */
package app.remoteconfig

import app.remoteconfig.checkSource

class BooleanValueProvider(private val source: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return source.getRemoteConfig().run {
            val value = getValue(key.key)
            value.checkSource()
            value.asBoolean()
        }
    }
}
