package app.common

import app.util.tryOrNull

/**
 * Runs the check; a check that throws gives null.
 */
fun <T> (() -> T).evaluate(): T? = tryOrNull(this)
