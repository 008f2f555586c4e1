// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the DCC decoding chain,
// "HC1:" + Base45(zlib(COSE_Sign1(CWT(hcert)))) -> GreenCertificate.
package ehn.techiop.hcert.kotlin.chain

import ehn.techiop.hcert.kotlin.data.CborObject
import ehn.techiop.hcert.kotlin.data.GreenCertificate

class Chain(
    val higherOrderValidationService: HigherOrderValidationService,
    val schemaValidationService: SchemaValidationService,
    val cborService: CborService,
    val cwtService: CwtService,
    val coseService: CoseService,
    val compressorService: CompressorService,
    val base45Service: Base45Service,
    val contextIdentifierService: ContextIdentifierService
) {
    val logTag = "Chain${hashCode()}"

    /** Runs every stage in order; a failing stage records its error and stops the chain. */
    fun decode(input: String): DecodeResult {
        val verificationResult = VerificationResult()
        var prefixed: String? = null
        var compressed: ByteArray? = null
        var cose: ByteArray? = null
        var cwt: ByteArray? = null
        var rawEuGcc: String? = null
        var eudgc: GreenCertificate? = null
        try {
            prefixed = contextIdentifierService.decode(input, verificationResult)
            compressed = base45Service.decode(prefixed, verificationResult)
            cose = compressorService.decode(compressed, verificationResult)
            cwt = coseService.decode(cose, verificationResult)
            val hcert: CborObject = cwtService.decode(cwt, verificationResult)
            rawEuGcc = hcert.toJsonString()
            val schemaValidated = schemaValidationService.validate(hcert, verificationResult)
            eudgc = higherOrderValidationService.validate(schemaValidated, verificationResult)
        } catch (e: VerificationException) {
            verificationResult.error = e.error
            eudgc = null
        } catch (e: Throwable) {
            if (verificationResult.error == null) verificationResult.error = Error.GENERAL_ERROR
            eudgc = null
        }
        return DecodeResult(
            verificationResult,
            ChainDecodeResult(eudgc, rawEuGcc, cwt, cose, compressed, prefixed)
        )
    }
}
