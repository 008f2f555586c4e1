/*
 * Checks the result screen's ranking of certificate cases. A helper wraps the certificates in a
 * fresh result fragment's arguments and reads back its state. The test decodes generated QR codes
 * into real certificates, builds two error certificates by hand, and then passes lists that each
 * drop the case which won before.
 */
package sk.it.app.flows.result

import android.os.Bundle
import app.launcher.QrCodes
import app.launcher.QrCodes.decode
import ehn.techiop.hcert.kotlin.chain.Error
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.result.BaseResultFragment.ResultState

/**
 * The result screen's state is the first that holds: expired, signing key expired, unknown (a
 * general, QR-code, cancelled or schema error), invalid, valid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResultStateOrderTest {

    /**
     * The fragment is never added to an activity; only its "certificates" argument is set before
     * the state is read.
     */
    private fun state(vararg certificates: Certificate): ResultState {
        val fragment = OverPassResultFragment()
        fragment.arguments = Bundle().apply { putSerializable("certificates", Certificates(certificates.toList())) }
        return fragment.getResultState()
    }

    @Test
    fun firstStateThatHoldsWins() {
        val parser = QrCodes.parser()
        val valid = parser.decode(QrCodes.dcc("vaccination")).single()
        val expired = parser.decode(QrCodes.dcc("recovery", expired = true)).single()
        val signingExpired = parser.decode(QrCodes.dcc("test", expiredSigning = true)).single()
        // A certificate signed with a key outside the trust list fails with a general error.
        val unknown = parser.decode(QrCodes.dcc("vaccination", key = QrCodes.otherKey)).single()
        val invalid = Certificate.Error(null, "x", null, Error.SIGNATURE_INVALID, null, "", "", "", null, "")
        // With no error type, this certificate still yields OVERPASS_UNKNOWN, as the assertion on
        // valid and noError shows.
        val noError = Certificate.Error(null, "x", null, null, null, "", "", "", null, "")

        // Expired is last in this list yet wins, so the state follows the ranking, not the order
        // of the certificates.
        assertEquals(ResultState.OVERPASS_EXPIRED, state(valid, unknown, signingExpired, expired))
        assertEquals(ResultState.OVERPASS_SIGNING_EXPIRED, state(valid, unknown, signingExpired))
        // Invalid comes first here, but unknown outranks it.
        assertEquals(ResultState.OVERPASS_UNKNOWN, state(invalid, unknown, valid))
        assertEquals(ResultState.OVERPASS_INVALID, state(invalid, valid))
        assertEquals(ResultState.OVERPASS_UNKNOWN, state(valid, noError))
        assertEquals(ResultState.OVERPASS_VALID, state(valid))
    }
}
