/*
 * Wraps a Throwable as a no-argument function that returns that same error on each call.
 */
package app.viewmodel

class ErrorMessageSupplier(private val error: Throwable) : () -> Throwable {
    override fun invoke() = error
}
