// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): zlib inflation (java.util.zip). Input that
// does not start with a zlib header is taken as an uncompressed COSE message.
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.chain.CompressorService
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import java.io.ByteArrayOutputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class DefaultCompressorService : CompressorService {
    override fun decode(input: ByteArray, verificationResult: VerificationResult): ByteArray {
        if (input.isEmpty() || input[0] != 0x78.toByte()) return input
        val inflater = Inflater()
        try {
            inflater.setInput(input)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw VerificationException(Error.DECOMPRESSION_FAILED, "Truncated zlib data")
                }
                out.write(buffer, 0, n)
            }
            return out.toByteArray()
        } catch (e: DataFormatException) {
            throw VerificationException(Error.DECOMPRESSION_FAILED, e.message, e)
        } finally {
            inflater.end()
        }
    }
}
