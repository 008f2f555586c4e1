/*
 * Chooses one Environment from the remote list, falling back to its first entry and then to an
 * Environment with four empty fields.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.Environment

internal class SelectedEnvironmentLoader(private val owner: RemoteConfigBundleLoader) : () -> Environment {
    override fun invoke(): Environment {
        // The list comes through EnvironmentListLoader under the same key
        // EnvironmentListDefaultLoader uses.
        val list = owner.source.getValueOrDefault(ConfigKey.EnvironmentsKey, emptyList(), EnvironmentListLoader(owner.source, ConfigKey.EnvironmentsKey))
        // Picks the environment matching the stored name only on prerelease builds, else the first one
        return list.firstOrNull { env ->
            val build = "release"
            val keyEnvNameInRemoteConfig = env.environment
            // The entry's environment name is compared case-insensitively with the stored apiKey,
            // a null apiKey counting as an empty string.
            keyEnvNameInRemoteConfig.equals(owner.timeProvider.apiKey ?: "", ignoreCase = true) && build.equals("prerelease", ignoreCase = true)
        } ?: list.firstOrNull()
        ?: Environment("", "", "", "")
    }
}
