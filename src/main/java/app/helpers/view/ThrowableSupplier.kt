/*
 * Supplier that returns, on every call, the same throwable it was built with.
 */
package app.helpers.view

class ThrowableSupplier(private val throwable: Throwable) : () -> Throwable {

    override fun invoke(): Throwable {
        return throwable
    }

}
