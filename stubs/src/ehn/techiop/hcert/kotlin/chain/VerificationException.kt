// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): thrown by a chain stage that fails.
package ehn.techiop.hcert.kotlin.chain

class VerificationException(
    val error: Error,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: error.name, cause)
