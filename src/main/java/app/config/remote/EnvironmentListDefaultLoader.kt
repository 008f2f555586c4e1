/*
 * Supplies the environment list for RemoteConfigBundleLoader from the owner's shared source, with
 * EnvironmentListFallbackLoader as provider.
 */
package app.config.remote

import app.remoteconfig.ConfigKey
import app.remoteconfig.getValueOrDefault
import sk.it.cert_core.config.static_config.models.Environment

internal class EnvironmentListDefaultLoader(private val owner: RemoteConfigBundleLoader) : () -> List<Environment> {
    /**
     * The cast checks only for a List, not its element type; any other result becomes an empty
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Environment> = owner.source.getValueOrDefault(ConfigKey.EnvironmentsKey, emptyList(), EnvironmentListFallbackLoader(owner.source, ConfigKey.EnvironmentsKey)) as? List<Environment> ?: emptyList()
}
