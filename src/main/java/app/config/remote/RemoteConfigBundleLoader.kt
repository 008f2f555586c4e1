/*
 * Builds a NetworkConfig with fixed TLS, logging and timeout values, and passes itself to both
 * environment loaders so they share its source and preferences.
 */
package app.config.remote

import app.config.remote.models.NetworkConfig
import app.remoteconfig.RemoteConfigSource
import app.settings.AppPreferences

internal class RemoteConfigBundleLoader(
    @JvmField
    val source: RemoteConfigSource,
    @JvmField
    val timeProvider: AppPreferences
) : () -> NetworkConfig {
    /**
     * Each timeout is 30000; the environment fields get loader objects, so nothing is read here.
     */
    override fun invoke(): NetworkConfig = NetworkConfig(
        tlsEnabled = true,
        httpLoggingEnabled = false,
        connectionTimeout = 30000,
        readTimeout = 30000,
        writeTimeout = 30000,
        environments = EnvironmentListDefaultLoader(this),
        environment = SelectedEnvironmentLoader(this)
    )
}
