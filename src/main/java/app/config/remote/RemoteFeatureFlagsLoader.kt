/*
 * Builds Localizations from two remote entries, passing true for the remote-localization flag and
 * an empty list for the localizations as defaults.
 */
package app.config.remote

import app.config.remote.models.Localizations
import app.remoteconfig.BooleanValueProvider
import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.getValueOrDefault

internal class RemoteFeatureFlagsLoader(private val source: RemoteConfigSource) : () -> Localizations {
    /**
     * Each value passes its own ConfigKey and a matching provider to getValueOrDefault.
     */
    override fun invoke(): Localizations = Localizations(
        isRemoteLocalizationEnabled = source.getValueOrDefault(ConfigKey.RemoteLocalizationsEnabledKey, true, BooleanValueProvider(source, ConfigKey.RemoteLocalizationsEnabledKey)),
        localizations = source.getValueOrDefault(ConfigKey.LocalizationsKey, emptyList(), LocalizationsProvider(source, ConfigKey.LocalizationsKey))
    )

}
