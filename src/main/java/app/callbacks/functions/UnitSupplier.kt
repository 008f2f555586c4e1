/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package app.callbacks.functions

object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
