/*
 * Wraps a fixed exception as a no-argument function that returns it.
 */
package ui.base

class ExceptionLambda(private val exception: Exception) : () -> Exception {
    override fun invoke(): Exception {
        return exception
    }
}
