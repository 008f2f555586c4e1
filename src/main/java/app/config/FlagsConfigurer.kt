package app.config

import w0.d.n.c

/**
 * Sets both flags on the receiver to true and returns nothing.
 */
object FlagsConfigurer: (c) -> Unit {
    override fun invoke(receiver: c) {
        receiver.a = true
        receiver.b = true
    }
}
