/*
 * An IOException with no fields, whose message always reports error code 0 and a null response.
 */
package sk.it.cert_core.api.server

import java.io.IOException
import sk.it.cert_core.api.server.models.UserCertsError

public class ImportCertException : IOException() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (null != (other as? UserCertsError)?._status) return false

        return true
    }

    override val message: String?
        get() = "Http error code: 0, Error response: ${null}\n${super.message}"

    /**
     * Every instance returns the same constant hash, because no field goes into it.
     */
    override fun hashCode(): Int {
        var result = "".hashCode()
        result = 31 * result
        return result
    }
}
