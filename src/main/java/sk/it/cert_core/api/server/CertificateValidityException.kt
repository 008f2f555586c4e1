/*
 * An IOException that carries an HTTP error code and an optional parsed error body from a
 * certificate validity call. Equality compares only the body's error and status, so two exceptions
 * with different codes but the same body are equal.
 */
package sk.it.cert_core.api.server

import java.io.IOException
import sk.it.cert_core.api.server.models.CertificateValidityResult

public class CertificateValidityException(
    public val httpErrorCode: Int,
    public val errorResponse: CertificateValidityResult?
) : IOException() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CertificateValidityException

        if (errorResponse?.error != other.errorResponse?.error) return false
        if (errorResponse?.status != other.errorResponse?.status) return false

        return true
    }

    override val message: String?
        get() = "Http error code: $httpErrorCode, Error response: $errorResponse\n${super.message}"

    /**
     * Only the error text feeds the hash, so instances that are equal by error and status always
     * hash alike; a null body or error starts from 0.
     */
    override fun hashCode(): Int {
        var result = errorResponse?.error?.hashCode() ?: 0
        result = 31 * result
        return result
    }
}
