/*
 * Abstraction over Firebase Remote Config that the value providers read through, with logging,
 * fetch timing and throttled updating.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json

interface RemoteConfigSource {
    val json: Json
    fun getRemoteConfig(): FirebaseRemoteConfig
    fun <T : Any> logProvidedValue(key: ConfigKey<*>, providedValue: T?, default: T)
    val lastFetchTime: Long
    suspend fun updateConfig()
    fun hasFetched(): Boolean
}
