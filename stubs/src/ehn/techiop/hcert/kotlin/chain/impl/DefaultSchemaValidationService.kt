// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): checks the HCERT claim against what the DCC
// schema requires (ver, nam.fnt, dob, and typed v/r/t entries) and reads it. With checkRequiredFields
// false only the reading is done.
package ehn.techiop.hcert.kotlin.chain.impl

import com.upokecenter.cbor.CBORObject
import com.upokecenter.cbor.CBORType
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.SchemaValidationService
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.CborObject
import ehn.techiop.hcert.kotlin.data.GreenCertificate

/**
 * hcert-kotlin checks the claim against the whole DCC JSON schema. This stub checks only the few
 * fields listed below, and when checkRequiredFields is false it checks none.
 */
class DefaultSchemaValidationService(private val checkRequiredFields: Boolean = true) : SchemaValidationService {
    override fun validate(cbor: CborObject, verificationResult: VerificationResult): GreenCertificate {
        if (checkRequiredFields) {
            val dcc = cbor.cbor
            if (dcc.type != CBORType.Map) throw fail("not a map")
            require(dcc, "ver", CBORType.TextString)
            require(dcc, "dob", CBORType.TextString)
            val nam = require(dcc, "nam", CBORType.Map)
            require(nam, "fnt", CBORType.TextString)
            for (group in listOf("v", "r", "t")) {
                val entries = dcc[group] ?: continue
                if (entries.type != CBORType.Array) throw fail("'$group' is not an array")
                for (k in 0 until entries.size()) {
                    val entry = entries[k]
                    if (entry.type != CBORType.Map) throw fail("'$group' entry is not a map")
                    for (key in listOf("tg", "co", "is", "ci")) require(entry, key, CBORType.TextString)
                }
            }
        }
        return try {
            GreenCertificateReader.read(cbor)
        } catch (e: Exception) {
            throw VerificationException(Error.SCHEMA_VALIDATION_FAILED, e.message, e)
        }
    }

    private fun require(map: CBORObject, key: String, type: CBORType): CBORObject {
        val value = map[key] ?: throw fail("'$key' missing")
        if (value.type != type) throw fail("'$key' is not $type")
        return value
    }

    private fun fail(reason: String) = VerificationException(Error.SCHEMA_VALIDATION_FAILED, "Schema: $reason")
}
