/*
 * Always returns the same constant verification URL, which ends in a slash.
 */
package app.config.remote

object VerificationUrlDefault : () -> String {
    override fun invoke() = "https://portal.example/verify/"
}
