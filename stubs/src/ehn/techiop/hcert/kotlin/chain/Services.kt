// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the stage interfaces of the decoding chain.
package ehn.techiop.hcert.kotlin.chain

import ehn.techiop.hcert.kotlin.data.CborObject
import ehn.techiop.hcert.kotlin.data.GreenCertificate

/** Strips the context prefix ("HC1:") of the QR text. */
interface ContextIdentifierService {
    fun decode(input: String, verificationResult: VerificationResult): String
}

/** Base45 text to bytes. */
interface Base45Service {
    fun decode(input: String, verificationResult: VerificationResult): ByteArray
}

/** zlib-compressed bytes to the COSE message. */
interface CompressorService {
    fun decode(input: ByteArray, verificationResult: VerificationResult): ByteArray
}

/** Checks the COSE_Sign1 message and returns its payload (the CWT). */
interface CoseService {
    fun decode(input: ByteArray, verificationResult: VerificationResult): ByteArray
}

/** Reads the CWT claims and returns the HCERT claim. */
interface CwtService {
    fun decode(input: ByteArray, verificationResult: VerificationResult): CborObject
}

/** The chain's CBOR stage. */
interface CborService

/** Checks the HCERT claim against the DCC schema and reads the certificate. */
interface SchemaValidationService {
    fun validate(cbor: CborObject, verificationResult: VerificationResult): GreenCertificate
}

/** Checks rules the schema cannot express. */
interface HigherOrderValidationService {
    fun validate(input: GreenCertificate, verificationResult: VerificationResult): GreenCertificate
}
