/*
 * Holds three date patterns, running from full date to year alone, and a serializable DateOfBirth
 * record. In that record month and day may be null, so a year by itself is representable.
 */
package sk.it.cert_core.entities

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

object DateOfBirthParser {
    @JvmField val DATE_FORMATS = listOf("yyyy-MM-dd", "yyyy-MM", "yyyy")

    @JsonClass(generateAdapter = true)
    data class DateOfBirth(
        @Json(name = "format")
        val format: String,
        @Json(name = "year")
        val year: Int,
        @Json(name = "month")
        val month: Int?,
        @Json(name = "day")
        val day: Int?
    ) : Serializable
}
