/*
 * Runs QrRecognizedCoroutine on a reader view model whose parser throws on every input, then reads
 * the view state and the event channel. The failure must show as a 'failed recognition' string
 * resource with the error flag set, and no event must be posted.
 */
package app.qr.viewmodel

import androidx.lifecycle.LiveData
import app.cert.parser.CertificatesSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.it.app.flows.qr.QrReaderVerificationViewModel
import sk.it.cert_core.features.cert_parser.data.Certificates
import sk.it.cert_core.features.qr.getEventChannelIfPresent
import sk.it.cert_core.features.qr.getViewStateStreamIfPresent
import sk.it.overpass.R
import sk.it.utils.StringResource

/** The reader's handling of a recognized code that the parser fails on: the 'not recognised' error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrRecognizedTest {

    /**
     * Every parse throws, and isCached answers false for any input.
     */
    private val parser = object : CertificatesSource {
        override suspend fun parseCertificate(input: String): Certificates = throw IllegalArgumentException("not a certificate")

        override fun isCached(input: String?): Boolean = false
    }

    private fun events(viewModel: QrReaderVerificationViewModel): LiveData<QrEvent> =
        viewModel.getEventChannelIfPresent<QrEvent>()!!

    @Test
    fun codeThatFailsToParseShowsNotRecognised() = runBlocking {
        val viewModel = QrReaderVerificationViewModel(parser)
        QrRecognizedCoroutine(viewModel, listOf("plain text")).run()
        // The !! calls fail the test if the view model has no state stream or has not set a state.
        val state = viewModel.getViewStateStreamIfPresent<QrViewState>()!!.value!!
        assertEquals(R.string.QrScannerFailedRecognition, (state.error as StringResource.StringIdResource).messageResId)
        assertTrue(state.isErrorShowed)
        // A null event value means the failure sent nothing toward a result screen.
        assertNull(events(viewModel).value)
    }
}
