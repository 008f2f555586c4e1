package app.qr.scanner

/**
 * Action for returning exception
 * @param exception - exception to return
 *
 */
class ReturnExceptionAction(private val exception: Exception) : () -> Exception {

    /**
     * Retuning exception
     */
    override fun invoke(): Exception {
        // Returns the same exception instance it was built with, without wrapping it.
        return exception
    }
}
