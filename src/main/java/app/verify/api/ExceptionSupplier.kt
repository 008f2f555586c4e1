/*
 * Wraps a given exception as a no-argument function that returns it whenever invoked.
 */
package app.verify.api

class ExceptionSupplier(private val exception: Exception) : () -> Throwable {
	override fun invoke(): Throwable = exception

}
