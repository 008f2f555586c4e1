/*
 * Auto-logout delays in seconds. Only selectedSeconds must appear in serialized input.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoLogoutConfig(val defaultSeconds: Long = 60L, val selectedSeconds: Long)
