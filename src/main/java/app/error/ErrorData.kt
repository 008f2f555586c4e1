/*
 * Holds an optional error title and message, tagged with an ErrorType that defaults to
 * ErrorTypeDefault.
 */
package app.error

import sk.it.utils.StringResource

data class ErrorData(
    @JvmField val title: StringResource? = null,
    @JvmField val message: StringResource? = null,
    val type: ErrorType = ErrorType.ErrorTypeDefault
) {

    sealed class ErrorType {
        object ErrorTypeDefault: ErrorType()
        object ErrorTypeCustom: ErrorType()
    }

    companion object
}
