// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): CWT claims (RFC 8392): 4 expiration and the HCERT claim -260 holding the DCC under key 1.
package ehn.techiop.hcert.kotlin.chain.impl

import com.upokecenter.cbor.CBORObject
import com.upokecenter.cbor.CBORType
import ehn.techiop.hcert.kotlin.chain.CwtService
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.CborObject
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DefaultCwtService(private val clock: Clock = Clock.System) : CwtService {
    override fun decode(input: ByteArray, verificationResult: VerificationResult): CborObject {
        val claims = try {
            CBORObject.DecodeFromBytes(input)
        } catch (e: Exception) {
            throw VerificationException(Error.CBOR_DESERIALIZATION_FAILED, "CWT: ${e.message}", e)
        }
        if (claims.type != CBORType.Map) {
            throw VerificationException(Error.CBOR_DESERIALIZATION_FAILED, "CWT is not a map")
        }
        claims[CBORObject.FromObject(EXPIRATION)]?.let {
            verificationResult.expirationTime = Instant.fromEpochSeconds(it.AsNumber().ToInt64Checked())
        }
        val expiration = verificationResult.expirationTime
        if (expiration != null && expiration < clock.now()) {
            throw VerificationException(Error.CWT_EXPIRED, "CWT expired at $expiration")
        }
        val hcert = claims[CBORObject.FromObject(HCERT)]?.get(CBORObject.FromObject(HCERT_V1))
            ?: throw VerificationException(Error.CBOR_DESERIALIZATION_FAILED, "CWT has no HCERT claim")
        return CborObject(hcert)
    }

    companion object {
        private const val EXPIRATION = 4
        private const val HCERT = -260
        private const val HCERT_V1 = 1
    }
}
