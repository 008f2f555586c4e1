package app.certificate.pass

/**
 * Wraps the action so that running it goes through runCatching: a failure is swallowed.
 */
class LaunchBlockAction(
        private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        runCatching(action)
    }

}
