/*
 * Carries ID input limits, a minimal and maximal length plus the allowed characters, with no
 * defaults.
 */
package app.config.remote.models

data class InputValidationsConfig(
    val idMinimalLength: Int,
    val idMaximalLength: Int,
    val idAllowedCharacters: String,
)
