/*
 * Wraps the list of parsed certificates under one "certificates" JSON key; Moshi generates its
 * adapter, and the class is Serializable.
 */
package sk.it.cert_core.features.cert_parser.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class Certificates(
    @Json(name = "certificates")
    val certificates: List<Certificate>,
) : Serializable {

    companion object {
        const val NOT_DETECTED_KEY = "260415000"
    }
}
