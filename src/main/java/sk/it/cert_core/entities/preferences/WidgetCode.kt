/*
 * Holds one widget's id, code and subtitle, each mapped to the JSON name in its annotation.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetCode(
    @Json(name = "widgetId") val widgetId: Int,
    @Json(name = "code") val code: String,
    @Json(name = "subtitle") val subtitle: String
)
