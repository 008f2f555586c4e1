package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * Returns the value unchanged when it came from the remote config or its defaults; a static value
 * means the key has no value at all and throws.
 */
fun FirebaseRemoteConfigValue.checkSource(): FirebaseRemoteConfigValue {
    if (source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
        return this
    }
    throw RuntimeException("No default value for requested key")
}

/**
 * Falls back to the default when reading the value fails; both outcomes are reported.
 */
fun <T : Any> RemoteConfigSource.getValueOrDefault(key: ConfigKey<*>, defaultValue: T, valueMapper: () -> T): T {
    return try {
        val value = valueMapper()
        logProvidedValue(key, value, defaultValue)
        value
    } catch (e: Throwable) {
        logProvidedValue(key, null, defaultValue)
        defaultValue
    }
}
