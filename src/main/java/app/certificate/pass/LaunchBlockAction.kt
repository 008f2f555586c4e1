package app.certificate.pass

import a1.b.e.b.b0.c.h3

/**
 * Wraps the action so that running it goes through h3.F1.
 */
class LaunchBlockAction(
        private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        h3.F1(action)
    }

}
