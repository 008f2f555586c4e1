/*
 * Builds signed certificate codes with QrCodes and runs them through QrRecognizedCoroutine and the
 * reader view model, reading the ShowCertificate event that follows. One view model serves all
 * three kinds, so each event is read right after its own run. The second test bypasses the view
 * model and calls the parser through decode, checking that bad text, an untrusted key and an
 * expired signature all come back as Certificate.Error rather than thrown exceptions.
 */
package app.qr.viewmodel

import app.launcher.QrCodes
import app.launcher.QrCodes.decode
import app.util.isSigningExpired
import ehn.techiop.hcert.kotlin.chain.Error
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.it.app.flows.qr.QrReaderVerificationViewModel
import sk.it.cert_core.features.cert_parser.data.Certificate
import sk.it.cert_core.features.qr.getEventChannelIfPresent

/**
 * The scan job from a recognized code to the certificates handed to the result screen, through the
 * reader's view model and the app's parser and signing chain; and the parse and verify error paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanVerifyTest {

    @Test
    fun signedCertificatesOfEachKindReachTheResultScreen() = runBlocking {
        val viewModel = QrReaderVerificationViewModel(QrCodes.parser())
        // Each kind is paired with the Certificate subclass that the parser must produce, checked
        // with isInstance so no cast is needed.
        for ((kind, type) in listOf("vaccination" to Certificate.Vaccination::class, "test" to Certificate.Test::class,
                "recovery" to Certificate.Recovery::class)) {
            QrRecognizedCoroutine(viewModel, listOf(QrCodes.dcc(kind))).run()
            // The cast fails with ClassCastException if the run posted any other event type.
            val event = viewModel.getEventChannelIfPresent<QrEvent>()!!.value as QrEvent.ShowCertificate
            val certificate = event.certificates.certificates.single()
            assertTrue("$kind read as $certificate", type.isInstance(certificate))
            assertEquals("Jan", certificate.firstName)
            assertEquals("Novak", certificate.lastName)
            // Only vaccinations are checked for doses, since the other kinds are not
            // Certificate.Vaccination.
            if (certificate is Certificate.Vaccination) assertEquals("2/2", certificate.doses)
        }
    }

    @Test
    fun parseAndVerifyErrorPaths() {
        val parser = QrCodes.parser()
        val plain = parser.decode("hello").single()
        assertTrue("$plain", plain is Certificate.Error && plain.error != null)

        // A code signed with otherKey fails verification but is not flagged as an expired
        // signature, unlike the expiredSigning case below, which yields CWT_EXPIRED.
        val untrusted = parser.decode(QrCodes.dcc("vaccination", key = QrCodes.otherKey)).single()
        assertTrue("$untrusted", untrusted is Certificate.Error && untrusted.error != null)
        assertEquals(false, untrusted.isSigningExpired)

        val expiredSigning = parser.decode(QrCodes.dcc("test", expiredSigning = true)).single()
        assertTrue(expiredSigning is Certificate.Error && expiredSigning.error == Error.CWT_EXPIRED)
        assertEquals(true, expiredSigning.isSigningExpired)

        // isCached holds for the portal URL form and not for a generated certificate code.
        assertTrue(parser.isCached("https://portal.example/verify/abc"))
        assertTrue(!parser.isCached(QrCodes.dcc("vaccination")))
    }
}
