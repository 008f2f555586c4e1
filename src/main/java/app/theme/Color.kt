package app.theme

/**
 * Color value paired with a display name.
 *
 */
data class Color(
    val colorValue: Int?,
    val colorDisplayName: String?
)
