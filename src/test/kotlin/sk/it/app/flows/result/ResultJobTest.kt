package sk.it.app.flows.result

import app.launcher.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sk.it.app.flows.RunningApp

/**
 * The result screen through the running app: a scanned valid certificate shows as valid with the
 * holder's data in its rows; one that fails a business rule of the config shows the rule's text.
 */
@RunWith(HostRunner::class)
class ResultJobTest {

    @Test
    fun scannedCertificateShowsItsResultAndTheHoldersData() {
        val screen = RunningApp.toDashboard()
        // Granted first, so the scan button goes straight to the reader.
        screen.step("grant camera")
        screen.step("tap btn_scan"); screen.settle()

        screen.step("scan-dcc vaccination")
        assertTrue(RunningApp.fragment(screen) is OverPassResultFragment)
        val texts = RunningApp.texts(screen)
        // containsAll compares whole texts, so each name must be a view of its own.
        assertTrue(texts.toString(), texts.containsAll(listOf("Certificate is valid", "Jan", "Novak", "Vaccination")))

        screen.step("tap btn_primary"); screen.settle()
        // The one-dose certificate fails the config's two-dose rule; the result shows the rule's
        // own text.
        screen.step("scan-dcc vaccination one-dose")
        val failed = RunningApp.texts(screen)
        assertTrue(failed.toString(), failed.containsAll(listOf("Certificate is not valid", "At least two vaccine doses are needed")))
    }
}
