// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): a green certificate from a CWT.
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.chain.CborService
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.GreenCertificate

class DefaultCborService : CborService {
    override fun decode(input: ByteArray, verificationResult: VerificationResult): GreenCertificate {
        val hcert = DefaultCwtService().decode(input, verificationResult)
        return try {
            GreenCertificateReader.read(hcert)
        } catch (e: Exception) {
            throw VerificationException(Error.CBOR_DESERIALIZATION_FAILED, e.message, e)
        }
    }
}
