/*
 * Reads the key's remote config value as raw bytes on each call, after passing it through
 * checkSource.
 */
package app.remoteconfig

import app.remoteconfig.checkSource

class ByteArrayValueProvider(private val source: RemoteConfigSource, private val key: ConfigKey<*>) :
    () -> ByteArray {
    override fun invoke(): ByteArray {
        return source.getRemoteConfig().run {
            val value = getValue(key.key)
            value.checkSource()
            value.asByteArray()
        }
    }
}
