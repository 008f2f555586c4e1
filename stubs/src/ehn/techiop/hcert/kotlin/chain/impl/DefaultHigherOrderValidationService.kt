// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): the DCC rule that one certificate holds
// exactly one vaccination, recovery or test entry.
package ehn.techiop.hcert.kotlin.chain.impl

import ehn.techiop.hcert.kotlin.chain.Error
import ehn.techiop.hcert.kotlin.chain.HigherOrderValidationService
import ehn.techiop.hcert.kotlin.chain.VerificationException
import ehn.techiop.hcert.kotlin.chain.VerificationResult
import ehn.techiop.hcert.kotlin.data.GreenCertificate

class DefaultHigherOrderValidationService : HigherOrderValidationService {
    override fun validate(input: GreenCertificate, verificationResult: VerificationResult): GreenCertificate {
        val entries = input.vaccinations.orEmpty().size + input.recoveryStatements.orEmpty().size + input.tests.orEmpty().size
        if (entries != 1) {
            throw VerificationException(Error.SCHEMA_VALIDATION_FAILED, "Certificate holds $entries entries, not one")
        }
        return input
    }
}
