package sk.it.app.debug

import app.config.Marker
import app.launcher.QrCodes
import app.qr.viewmodel.QrEvent
import app.qr.viewmodel.QrRecognizedCoroutine
import app.util.ExtensionsKt2
import certcore.domain.qr.QrGeneratorImpl
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.squareup.moshi.JsonWriter
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel
import sk.it.cert_core.features.qr.getEventChannelIfPresent

/**
 * The debug verification job: the debug reader's view model parses a scanned certificate through
 * the main parser, and the debug result re-renders its QR and writes it as JSON.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugVerificationTest {

    @Test
    fun scannedCertificateShowsAsQrAndJson() = runBlocking {
        val viewModel = QrReaderDebugVerificationViewModel(QrCodes.parser())
        QrRecognizedCoroutine(viewModel, listOf(QrCodes.dcc("vaccination"))).run()
        val event = viewModel.getEventChannelIfPresent<QrEvent>()!!.value as QrEvent.ShowCertificate
        val cert = event.certificates.certificates.single()

        val bitmap = QrGeneratorImpl().loadBitmap(cert.rawCertificate)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(cert.rawCertificate, read.text)

        val buffer = Buffer()
        ExtensionsKt2.buildMoshi(Marker()).adapter(Any::class.java).toJson(JsonWriter.of(buffer).apply { indent = "    " }, cert)
        val json = buffer.readUtf8()
        assertTrue(json, "\"lastName\": \"Novak\"" in json)
    }
}
