package app.callbacks.functions

import m0.d0.a

/**
 * Shared no-op function that ignores its argument.
 */
object UnitConsumer : (a) -> Unit {
    override fun invoke(p1: a) {}
}
