package app.theme

/**
 * Color value paired with a display name.
 *
 */
data class Color(
    @JvmField val colorValue: Int?,
    @JvmField val colorDisplayName: String?
) {
    operator fun invoke() = this
}
