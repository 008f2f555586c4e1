package app.util

/**
 * Runs the block and returns its result, or null when it throws.
 */
inline fun <T> tryOrNull(block: () -> T): T? = try {
    // A null result and a thrown exception both give null.
    block()
} catch (e: Exception) {
    null
}
