/*
 * Checks a COSE_Sign1 message against the certificates in the persisted trust list and returns its
 * payload when one of them verifies it. decode strips a header via SigningManagerImpl.stripHeader,
 * decodes the message and passes it to verifySign1Message. That method matches the kid header
 * against the first eight bytes of each certificate's SHA-256 hash, then validates the signature
 * with that certificate's public key. Each failure hands the exception to the failure provider and
 * is rethrown.
 */
package app.certificate.verification

import COSE.HeaderKeys
import COSE.Message
import COSE.MessageTag
import COSE.OneKey
import COSE.Sign1Message
import app.callbacks.Providers
import ehn.techiop.hcert.kotlin.chain.CoseService
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.util.Arrays

class TrustListSignatureVerifier(private val signingManager: SigningManagerImpl) : CoseService {

    override fun decode(input: ByteArray, verificationResult: VerificationResult): ByteArray {
        return try {
            val sign1Message =
                Message.DecodeFromBytes(SigningManagerImpl.stripHeader(signingManager,input), MessageTag.Sign1) as Sign1Message
            verifySign1Message(sign1Message, verificationResult)
        } catch (e: Exception) {
            Timber.treeCount()
            Providers.instance?.setFailureProvider { e }
            // verifySign1Message has already set the error before rethrowing, so this check keeps
            // KEY_NOT_IN_TRUST_LIST rather than overwriting it. Any other failure, including a
            // decode error, becomes SIGNATURE_INVALID.
            if (verificationResult.error != Error.KEY_NOT_IN_TRUST_LIST) {
                verificationResult.error = Error.SIGNATURE_INVALID
            }
            throw e
        }
    }

    private fun verifySign1Message(sign1Message: Sign1Message, verificationResult: VerificationResult): ByteArray {
        try {
            // A message with no kid throws here, which the catch below reports as
            // SIGNATURE_INVALID.
            val kidBytes = sign1Message.findAttribute(HeaderKeys.KID.AsCBOR(), 7)?.GetByteString() ?: throw IllegalArgumentException("kid")

            val trustList = signingManager.persistentAppPreferences.trustList2

            // A null trust list counts as empty, so the loop is skipped and the KID-not-found path
            // runs. An item whose data cannot be parsed as X.509 throws, which ends the whole
            // search.
            trustList?.items.orEmpty().forEach {

                val wrappedCert = signingManager.wrapCertificate(it.rawdata)
                val cf = CertificateFactory.getInstance("X.509")
                val certificate = cf.generateCertificate(ByteArrayInputStream(wrappedCert.toByteArray()))
                val md = MessageDigest.getInstance("SHA-256")
                md.update(certificate.encoded)
                val certificateHash = md.digest()
                // the KID is the first 8 bytes of the certificate's SHA-256 hash
                val certificateKid = Arrays.copyOf(certificateHash, 8)
                if (Arrays.equals(kidBytes, certificateKid)) {
                    val verify = sign1Message.validate(OneKey(certificate.publicKey, null))
                    // If the kid matches but validation fails, the loop goes on to later
                    // certificates. KEY_NOT_IN_TRUST_LIST is reported only when no certificate
                    // both matches and validates.
                    if (verify) {
                        return sign1Message.GetContent()
                    }
                }
            }

            verificationResult.error = Error.KEY_NOT_IN_TRUST_LIST
            throw IllegalArgumentException("KID not found")
        } catch (e: Exception) {
            Timber.treeCount()
            Providers.instance?.setFailureProvider { e }
            if (verificationResult.error != Error.KEY_NOT_IN_TRUST_LIST) {
                verificationResult.error = Error.SIGNATURE_INVALID
            }
            throw e
        }
    }
}
