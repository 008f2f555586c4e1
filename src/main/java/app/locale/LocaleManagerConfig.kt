package app.locale

/**
 * Says which kinds of remote texts the strings repository serves besides plain strings.
 */
data class LocaleManagerConfig(
    val hasStringArrays: Boolean,
    val hasPlurals: Boolean,
)
