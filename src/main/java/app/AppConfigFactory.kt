package app

import app.config.remote.AlphabetDefault
import app.config.remote.AnalyticsConfigProvider
import app.config.remote.AppConfig
import app.config.remote.AutoLogoutConfigLoader
import app.config.remote.DefaultPinConfigProvider
import app.config.remote.EnvironmentSettingsDefault
import app.config.remote.GeneralConfigCopy
import app.config.remote.GeneralConfigProvider
import app.config.remote.IssueReportingConfigDefault
import app.config.remote.PassFieldsProvider
import app.config.remote.RemoteConfigBundleLoader
import app.config.remote.RemoteFeatureFlagsLoader
import app.config.remote.TrustListConfigDefault
import app.config.remote.VcsConfigLoader
import app.config.remote.VerificationUrlDefault
import app.remoteconfig.RemoteConfigSource
import app.settings.AppPreferences
import unnamed.BooleanResolver
import unnamed.IntValueLookup
import unnamed.StringValueLookup

/**
 * The production config: every slot reads the remote config through its own provider. The
 * arguments are positional, and the numbered lookups select different keys.
 */
@Suppress("UNCHECKED_CAST")
fun createRemoteConfig(remoteConfigManager: RemoteConfigSource, persistentAppPreferences: AppPreferences): AppConfig {
    return AppConfig(
        GeneralConfigProvider(remoteConfigManager),
        StringValueLookup(3, remoteConfigManager) as () -> String,
        PassFieldsProvider(remoteConfigManager),
        VcsConfigLoader(remoteConfigManager),
        AnalyticsConfigProvider(remoteConfigManager),
        DefaultPinConfigProvider,
        RemoteFeatureFlagsLoader(remoteConfigManager),
        RemoteConfigBundleLoader(remoteConfigManager, persistentAppPreferences),
        TrustListConfigDefault(remoteConfigManager),
        BooleanResolver(0, remoteConfigManager) as () -> Boolean,
        AutoLogoutConfigLoader(remoteConfigManager, persistentAppPreferences),
        IntValueLookup(0, remoteConfigManager) as () -> Int,
        IntValueLookup(1, remoteConfigManager) as () -> Int,
        BooleanResolver(1, remoteConfigManager) as () -> Boolean,
        IssueReportingConfigDefault(remoteConfigManager),
        AlphabetDefault,
        VerificationUrlDefault,
        IntValueLookup(2, remoteConfigManager) as () -> Int,
        StringValueLookup(0, remoteConfigManager) as () -> String,
        BooleanResolver(2, remoteConfigManager) as () -> Boolean,
        StringValueLookup(1, remoteConfigManager) as () -> String,
        BooleanResolver(3, remoteConfigManager) as () -> Boolean,
        StringValueLookup(2, remoteConfigManager) as () -> String
    )
}

/**
 * The test config: the remote config with the general and network slots replaced by providers
 * built on top of it.
 */
fun createAppConfig(remoteConfigManager: RemoteConfigSource, persistentAppPreferences: AppPreferences): AppConfig {
    val config = createRemoteConfig(remoteConfigManager, persistentAppPreferences)
    return config.copy(
        generalConfig = GeneralConfigCopy(config),
        networkConfig = EnvironmentSettingsDefault(config)
    )
}
