/*
 * Returns a fixed input validation config built from two numbers and the digits-and-slash string.
 */
package app.config.remote

import app.config.remote.models.InputValidationsConfig

object AlphabetDefault : () -> InputValidationsConfig {
    override fun invoke() = InputValidationsConfig(9, 10, "0123456789/")
}
