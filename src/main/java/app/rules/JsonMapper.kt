/*
 * Holds one shared Jackson mapper with Kotlin support that ignores unknown properties instead of
 * failing.
 */
package app.rules

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

object JsonMapper {
    val mapper = jacksonObjectMapper().apply {
        disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    }
}
