/*
 * Holds one version string, which is "1.0.0" when decoded input omits it.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

@Serializable
data class VcsConfig(
    val mandatoryVersion: String = "1.0.0",
)
