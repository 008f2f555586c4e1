package app.theme

/**
 * TextStyle type describing a text appearance resource and a display name.
 *
 */
data class TextStyle(
    val textAppearance: Int?,
    val displayName: String?
) {
    operator fun invoke() = this
}
