/*
 * Wraps the list of WidgetCode entries stored under the JSON name "codes".
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetCodes(
    @Json(name = "codes") val codes: List<WidgetCode>
)
