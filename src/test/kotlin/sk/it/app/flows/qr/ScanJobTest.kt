package sk.it.app.flows.qr

import app.launcher.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sk.it.app.flows.RunningApp
import sk.it.app.flows.result.OverPassResultFragment

/**
 * The scan job through the running reader: the camera hands it a QR image, the app's parser and
 * signing chain read it, and a signed certificate reaches the result screen; a temporary
 * certificate's code leads to its screen, whose button goes back to scanning.
 */
@RunWith(HostRunner::class)
class ScanJobTest {

    @Test
    fun scannedCodesLeadToTheirScreens() {
        val screen = RunningApp.toDashboard()
        // Granted before the scan button, so no permission dialog comes between the dashboard and
        // the reader.
        screen.step("grant camera")
        screen.step("tap btn_scan"); screen.settle()

        screen.step("scan-dcc test")
        assertTrue(RunningApp.fragment(screen) is OverPassResultFragment)
        assertTrue(RunningApp.texts(screen).contains("URN:UVCI:01:SK:STUBT1"))

        screen.step("tap btn_primary"); screen.settle()
        // A plain text code, not an HC1 certificate, is what leads to TemporaryCertError here.
        screen.step("scan-text https://portal.example/verify/123")
        assertTrue(RunningApp.fragment(screen) is TemporaryCertError)

        screen.step("tap btn_scan_again"); screen.settle()
        assertTrue(RunningApp.fragment(screen) is QrReaderVerificationFragment)
    }
}
