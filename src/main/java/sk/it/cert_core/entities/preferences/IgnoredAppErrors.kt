package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sk.it.cert_core.entities.AppError

/**
 * Wrapper for the ignoredErrors list; the key is required even when the list is empty.
 */
@JsonClass(generateAdapter = true)
data class IgnoredAppErrors(@Json(name = "ignoredErrors") val ignoredErrors: List<AppError>)
