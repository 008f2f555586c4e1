/*
 * Supplies a fixed render-error message as a lazy String function, the same shape as
 * LogMessageSupplier.
 */
package app.viewmodel

class RenderErrorMessage : () -> String {
    override fun invoke() = "Error during render"
}
