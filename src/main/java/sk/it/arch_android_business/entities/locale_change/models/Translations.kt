/*
 * Serializable model pairing a locale with its map of text keys to translated strings.
 */
package sk.it.arch_android_business.entities.locale_change.models

import kotlinx.serialization.Serializable

@Serializable
data class Translations(
    val locale: String,
    val texts: Map<String, String>
)
