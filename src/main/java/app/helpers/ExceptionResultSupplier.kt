/*
 * Supplier that returns the stored exception wrapped in a failed Result, typed as Any.
 */
package app.helpers

class ExceptionResultSupplier(private val exception: Exception) : () -> Any {

    override fun invoke(): Any {
        return Result.failure<Any>(exception)
    }

}
