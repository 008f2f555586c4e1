// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the "HC1:" context prefix of the DCC QR text.
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.chain.ContextIdentifierService
import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult

class DefaultContextIdentifierService(private val prefix: String = "HC1:") : ContextIdentifierService {
    override fun decode(input: String, verificationResult: VerificationResult): String {
        if (!input.startsWith(prefix)) {
            throw VerificationException(Error.INVALID_SCHEME_PREFIX, "No context prefix '$prefix'")
        }
        return input.drop(prefix.length)
    }
}
