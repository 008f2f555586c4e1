/*
 * Wraps a callback in a class, and invoking it simply runs the wrapped action.
 */
package app.helpers

class InvokeThenUnitAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }

}
