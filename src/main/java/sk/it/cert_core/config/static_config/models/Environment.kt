/*
 * A serializable environment entry with public and verifier API values. It is serialized under the
 * name Environments, and every field is required.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Environments")
data class Environment(
    val environment: String,
    val publicApi: String,
    val verifierApi: String,
    val verifierApiKey: String
)
