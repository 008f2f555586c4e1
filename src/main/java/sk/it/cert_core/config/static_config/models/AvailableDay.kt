/*
 * A serializable day entry with required from and to strings, which stay unparsed.
 */
package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

@Serializable
data class AvailableDay(val day: String, val from: String, val to: String)
