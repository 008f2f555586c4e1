/*
 * Request body that sends the certificate id as dgcid and its SubIds list as sub_ids.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CertificateValidityRequest(
    @Json(name = "dgcid")
    val certId: String,

    @Json(name = "sub_ids")
    val neznam: List<SubIds>
)
