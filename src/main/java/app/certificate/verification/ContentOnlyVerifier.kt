/*
 * Returns the third element of the CBOR-decoded input array as the content, without checking any
 * signature or touching the VerificationResult.
 */
package app.certificate.verification

import com.upokecenter.cbor.CBORObject
import ehn.techiop.hcert.kotlin.chain.CoseService
import ehn.techiop.hcert.kotlin.chain.VerificationResult

class ContentOnlyVerifier: CoseService {
    override fun decode(input: ByteArray, verificationResult: VerificationResult): ByteArray = CBORObject.DecodeFromBytes(input).get(2).GetByteString()
}
