/*
 * Holds two trust list settings with no defaults, so decoded input must supply both.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

@Serializable
data class TrustListConfig(
    val useTrustList: Boolean,
    val trustListValidityHours: Int,
)
