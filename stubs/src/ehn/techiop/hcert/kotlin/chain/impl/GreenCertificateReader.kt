// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): reads the DCC from its CBOR form through its
// JSON form (CBOR text/arrays/maps map one to one onto the DCC JSON schema).
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.data.CborObject
import ehn.techiop.hcert.kotlin.data.GreenCertificate
import kotlinx.serialization.json.Json

internal object GreenCertificateReader {
    private val json = Json { ignoreUnknownKeys = true }

    fun read(cbor: CborObject): GreenCertificate = json.decodeFromString(GreenCertificate.serializer(), cbor.toJsonString())
}
