package app.callbacks.functions

import androidx.viewbinding.ViewBinding as a

/**
 * Shared no-op function that ignores its argument.
 */
object UnitConsumer : (a) -> Unit {
    override fun invoke(p1: a) {}
}
