/*
 * Singleton function that accepts any ViewBinding and does nothing with it.
 */
package app.callbacks.functions

import androidx.viewbinding.ViewBinding

object UnitConsumer : (ViewBinding) -> Unit {
    override fun invoke(p1: ViewBinding) {}
}
