package app.remoteconfig

import app.util.ExtensionsKt2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * Returns the value unchanged when it came from the remote config or its defaults; a static value
 * means the key has no value at all and throws.
 */
fun FirebaseRemoteConfigValue.checkSource(): FirebaseRemoteConfigValue = ExtensionsKt2.requireDefault(this)

/**
 * Falls back to the default when reading the value fails; both outcomes are reported.
 */
fun <T : Any> RemoteConfigSource.getValueOrDefault(key: ConfigKey<*>, defaultValue: T, valueMapper: () -> T): T =
    ExtensionsKt2.getValueOrDefault(this, key, defaultValue, valueMapper)
