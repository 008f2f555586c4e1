/*
 * Wraps the Firebase Remote Config singleton, which is created lazily, and refreshes it at most
 * once per configured fetch interval. updateConfig suspends until a fetch plus activate finishes,
 * fails or is skipped, and every path ends by resuming through resumeSafely. Progress, provided
 * values and failures go as deferred providers to Providers.instance, so nothing is reported while
 * that instance is null.
 */
package app.remoteconfig

import app.callbacks.Providers
import app.common.resumeSafely
import app.config.remote.EnvironmentProvider
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Provider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import timber.log.Timber

class RemoteConfigRepository(private val configProvider: Provider<EnvironmentProvider>, override val json: Json) :
    RemoteConfigSource {

    /**
     * Formats one provided value next to its default, and shows an error marker in place of a null
     * value.
     */
    private class ConfigProvidedMessage<T>(private val key: ConfigKey<*>, private val value: T?, private val defaultValue: T) :
        () -> String {
        override fun invoke(): String {
            return buildString {
                append("Providing config for key: ").append(key.key)
                append("\nvalue: ").append(value ?: "ERROR RETRIEVING FROM REMOTE CONFIG")
                append("\ndefault: ").append(defaultValue)
            }
        }
    }

    private class FetchSuccessListener<TResult>(private val continuation: CancellableContinuation<Unit>) :
        OnSuccessListener<TResult> {
        override fun onSuccess(result: TResult) {
            // The result comes from activate, which is true when this call activated the fetched
            // values and false when they were already active.
            val updated = result as Boolean?
            if (Timber.treeCount() > 0) {
                "Remote Config updated $updated"
            }

            Providers.instance?.setSubtitleProvider(RemoteConfigUpdatedMessage(updated))
            resumeSafely(continuation, Unit)
        }
    }

    private class FetchFailureListener(private val continuation: CancellableContinuation<Unit>) :
        OnFailureListener {
        private class FetchFailureMessage(private val exception: Exception) : () -> Exception {
            override fun invoke(): Exception {
                return exception
            }
        }

        override fun onFailure(exception: Exception) {
            Timber.treeCount()
            // Fetch failures use the crash channel, while exceptions thrown when the fetch is
            // started use the failure channel.
            Providers.instance?.setCrashProvider(FetchFailureMessage(exception))
            resumeSafely(continuation, Unit)
        }
    }

    /**
     * lazy uses its default synchronized mode, so getInstance runs once, on the first
     * getRemoteConfig call from any thread.
     */
    private val lazyRemoteConfig = lazy(RemoteConfigProvider)

    override fun getRemoteConfig(): FirebaseRemoteConfig {
        return lazyRemoteConfig.value
    }

    override fun <T : Any> logProvidedValue(key: ConfigKey<*>, providedValue: T?, default: T) {
        if (Timber.treeCount() > 0) {
            "Providing config for key: ${key.key}\n" +
                "value: ${providedValue ?: "ERROR RETRIEVING FROM REMOTE CONFIG"}\n" +
                "default: $default"
        }
        // Only a provider is stored here, and the message string is built only when that provider
        // is invoked.
        Providers.instance?.setSubtitleProvider(
            ConfigProvidedMessage(
                key,
                providedValue,
                default
            )
        )
    }

    override val lastFetchTime: Long
        get() {
            // Milliseconds since the epoch of the last successful fetch, as reported by Firebase.
            return getRemoteConfig().info.fetchTimeMillis
        }

    override fun hasFetched(): Boolean {
        return getRemoteConfig().info.fetchTimeMillis > 0
    }

    private class UpdateStartedMessage : () -> String {
        override fun invoke(): String {
            return "Updating remote config started"
        }
    }

    private class UpdateFailureMessage(private val exception: Exception) : () -> Exception {
        override fun invoke(): Exception {
            return exception
        }
    }

    override suspend fun updateConfig() {
        return suspendCancellableCoroutine<Unit> {
            val currentTimeMillis = System.currentTimeMillis()
            val lastFetchTime = getRemoteConfig().info.fetchTimeMillis
            // The interval is in seconds and the timestamps are in milliseconds, hence * 1000:
            // with 3600 s, a fetch 10 minutes ago gives 600000 < 3600000, so the update is
            // skipped.
            if (currentTimeMillis - lastFetchTime > configProvider.get().getAppConfig().generalConfig.invoke().remoteConfigFetchIntervalSeconds * 1000) {
                try {
                    Timber.treeCount()
                    Providers.instance?.setSubtitleProvider(UpdateStartedMessage())

                    // An expiration of 0 makes fetch go to the server whatever is cached;
                    // otherwise Firebase reuses values younger than the interval checked above.
                    val cacheExpirationSeconds =
                        if ("release".equals("prerelease", ignoreCase = true))
                            0L
                        else
                            configProvider.get().getAppConfig().generalConfig.invoke().remoteConfigFetchIntervalSeconds
                    getRemoteConfig().fetch(cacheExpirationSeconds)
                        .continueWithTask {
                            getRemoteConfig().activate()
                        }.addOnSuccessListener(FetchSuccessListener<Any?>(it))
                        .addOnFailureListener(FetchFailureListener(it))
                } catch (e: Exception) {
                    Timber.treeCount()
                    Providers.instance?.setFailureProvider(UpdateFailureMessage(e))
                    resumeSafely(it, Unit)
                }
            } else {
                // Too little time has passed since the last fetch, so this resumes at once without
                // contacting Firebase.
                resumeSafely(it, Unit)
            }
        }
    }

    private object RemoteConfigProvider : () -> FirebaseRemoteConfig {
        override fun invoke(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }
    }
}
