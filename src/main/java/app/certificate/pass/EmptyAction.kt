/*
 * Shared no-op callback for places that require a () -> Unit but should do nothing.
 */
package app.certificate.pass

object EmptyAction : () -> Unit {

    override fun invoke() = Unit

}
