// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): Base45 decoding as in RFC 9285.
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.chain.Base45Service
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import java.io.ByteArrayOutputStream

class DefaultBase45Service : Base45Service {
    override fun decode(input: String, verificationResult: VerificationResult): ByteArray {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < input.length) {
            val chunk = minOf(3, input.length - i)
            if (chunk < 2) throw fail("dangling character")
            var value = 0
            for (j in chunk - 1 downTo 0) {
                val digit = ALPHABET.indexOf(input[i + j])
                if (digit < 0) throw fail("invalid character '${input[i + j]}'")
                value = value * 45 + digit
            }
            if (chunk == 3) {
                if (value > 0xFFFF) throw fail("group out of range")
                out.write(value shr 8)
                out.write(value and 0xFF)
            } else {
                if (value > 0xFF) throw fail("group out of range")
                out.write(value)
            }
            i += chunk
        }
        return out.toByteArray()
    }

    private fun fail(reason: String) = VerificationException(Error.BASE_45_DECODING_FAILED, "Base45: $reason")

    companion object {
        private const val ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
    }
}
