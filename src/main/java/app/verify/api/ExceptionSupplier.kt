package app.verify.api

/**
 * Wraps an exception as a supplier that always returns it unchanged.
 */
class ExceptionSupplier(private val exception: Exception) : () -> Any {
	override fun invoke(): Any = exception

}
