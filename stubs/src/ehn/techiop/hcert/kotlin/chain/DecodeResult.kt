// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the outcome of decoding through the chain.
package ehn.techiop.hcert.kotlin.chain

import ehn.techiop.hcert.kotlin.data.GreenCertificate

data class DecodeResult(
    val verificationResult: VerificationResult,
    val chainDecodeResult: ChainDecodeResult
)

/** The intermediates of each stage; a stage that did not run leaves its value null. */
class ChainDecodeResult(
    val eudgc: GreenCertificate?,
    val rawEuGcc: String?,
    val cwt: ByteArray?,
    val cose: ByteArray?,
    val compressed: ByteArray?,
    val base45: String?
) {
    override fun toString() =
        "ChainDecodeResult(eudgc=$eudgc, rawEuGcc=$rawEuGcc, cwt=${cwt?.size}, cose=${cose?.size}, " +
                "compressed=${compressed?.size}, base45=${base45?.length})"
}
