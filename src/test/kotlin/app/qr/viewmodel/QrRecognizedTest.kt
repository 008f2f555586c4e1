package app.qr.viewmodel

import androidx.lifecycle.LiveData
import app.cert.parser.CertificatesSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

/**
 * The reader's handling of a recognized code: the temporary-certificate marker posts
 * ShowTemporaryCert, a parsed code posts the certificates, a code the parser fails on shows the
 * 'not recognised' error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrRecognizedTest {

    private val parsed = Certificates(emptyList())

    private val parser = object : CertificatesSource {
        override suspend fun parseCertificate(input: String): Certificates =
            if (input.startsWith("HC1:")) parsed else throw IllegalArgumentException("not a certificate")

        override fun isCached(input: String?): Boolean = (input ?: "").contains("https://portal.example/verify/")
    }

    private fun events(viewModel: QrReaderVerificationViewModel): LiveData<QrEvent> =
        viewModel.getEventChannelIfPresent<QrEvent>()!!

    @Test
    fun temporaryCertificateMarkerPostsTheTemporaryCertEvent() = runBlocking {
        val viewModel = QrReaderVerificationViewModel(parser)
        QrRecognizedCoroutine(viewModel, listOf("https://portal.example/verify/123")).run()
        val event = events(viewModel).value
        assertTrue(event is QrEvent.ShowTemporaryCert)
        assertEquals("https://portal.example/verify/123", (event as QrEvent.ShowTemporaryCert).url)
    }

    @Test
    fun parsedCodePostsTheCertificatesToShow() = runBlocking {
        val viewModel = QrReaderVerificationViewModel(parser)
        QrRecognizedCoroutine(viewModel, listOf("HC1:ABC")).run()
        val event = events(viewModel).value
        assertTrue(event is QrEvent.ShowCertificate)
        assertSame(parsed, (event as QrEvent.ShowCertificate).certificates)
        assertNull(viewModel.getViewStateStreamIfPresent<QrViewState>()!!.value!!.error)
    }

    @Test
    fun codeThatFailsToParseShowsNotRecognised() = runBlocking {
        val viewModel = QrReaderVerificationViewModel(parser)
        QrRecognizedCoroutine(viewModel, listOf("plain text")).run()
        val state = viewModel.getViewStateStreamIfPresent<QrViewState>()!!.value!!
        assertEquals(R.string.QrScannerFailedRecognition, (state.error as StringResource.StringIdResource).messageResId)
        assertTrue(state.isErrorShowed)
        assertNull(events(viewModel).value)
    }
}
