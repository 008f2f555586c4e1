/*
 * Keeps one AppConfig for the selected environment: the constructor builds it for the default,
 * TEST uses createAppConfig and PROD uses createRemoteConfig, both fed the same remote source and
 * preferences. Reads and switches lock on the holder itself, so a read never sees a half-done
 * switch.
 */
package app.config.remote

import app.config.remote.EnvironmentProvider.Environment
import app.remoteconfig.RemoteConfigSource
import app.createAppConfig
import app.createRemoteConfig
import app.settings.AppPreferences

class AppConfigHolder(
    private val remoteConfigManager: RemoteConfigSource,
    private val defaultEnvironment: Environment,
    private val persistentAppPreferences: AppPreferences
) : EnvironmentProvider {

    @Volatile
    private lateinit var appConfig: AppConfig

    @Volatile
    private var environment: Environment? = null

    init {
        selectEnvironment(defaultEnvironment)
    }

    override fun getAppConfig(): AppConfig = synchronized(this) {
        if (!::appConfig.isInitialized || environment == null)
            selectEnvironment(defaultEnvironment)
        appConfig
    }

    @Synchronized
    fun selectEnvironment(environment: Environment) {
        this.appConfig = when (environment) {
            Environment.TEST -> createAppConfig(remoteConfigManager, persistentAppPreferences)
            Environment.PROD -> createRemoteConfig(remoteConfigManager, persistentAppPreferences)
        }
        // This is set only after the config is built, so a build that throws leaves both the
        // config and the environment as they were.
        this.environment = environment
    }
}
