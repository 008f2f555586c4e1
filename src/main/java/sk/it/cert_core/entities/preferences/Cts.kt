package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper object holding the list under "cts"; an empty list is valid but the key is required.
 */
@JsonClass(generateAdapter = true)
data class Cts(@Json(name = "cts") val cts: List<Ct>)
