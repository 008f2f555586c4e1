// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the DCC decoding chain,
// "HC1:" + Base45(zlib(COSE_Sign1(CWT(hcert)))) -> GreenCertificate.
package ehn.techiop.hcert.kotlin.chain

/**
 * Unlike the Chain in hcert-kotlin, this stub only holds the stage services and has no decode
 * method of its own.
 */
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
}
