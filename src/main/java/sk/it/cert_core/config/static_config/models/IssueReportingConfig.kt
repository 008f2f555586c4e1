/*
 * Holds issue-reporting settings deserialized with kotlinx.serialization: a required enabled flag
 * plus optional contact email, phone and call-centre availability.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isEnabled has no default, so input without it fails to decode; the other fields default to null.
 */
@Serializable
data class IssueReportingConfig(
    val isEnabled: Boolean,
    val email: String? = null,
    val phone: String? = null,
    @SerialName("callCenterAvailable")
    val callCenterAvailableDays: List<AvailableDay>? = null
)
