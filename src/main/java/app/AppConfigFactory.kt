package app

import app.config.remote.AppConfig
import app.remoteconfig.RemoteConfigSource
import app.settings.AppPreferences
import app.util.ExtensionsKt2

/**
 * The production config: every slot reads the remote config through its own provider
 * (ExtensionsKt2.createRemoteConfig).
 */
fun createRemoteConfig(remoteConfigManager: RemoteConfigSource, persistentAppPreferences: AppPreferences): AppConfig =
    ExtensionsKt2.createRemoteConfig(remoteConfigManager, persistentAppPreferences)

/**
 * The test config: the remote config with the general and network slots replaced by providers
 * built on top of it (ExtensionsKt2.createAppConfig).
 */
fun createAppConfig(remoteConfigManager: RemoteConfigSource, persistentAppPreferences: AppPreferences): AppConfig =
    ExtensionsKt2.createAppConfig(remoteConfigManager, persistentAppPreferences)
