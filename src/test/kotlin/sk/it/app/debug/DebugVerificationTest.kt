package sk.it.app.debug

import app.launcher.HostRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sk.it.app.flows.RunningApp

/**
 * The debug verification job through the running app: the drawer that the start-up path fills
 * lists its modules; 'debug verification' opens the debug reader, which reads a scanned certificate
 * through the main parser and leads to the debug result with the certificate's QR re-rendered and
 * its JSON; 'scan again' returns to the debug reader.
 */
@RunWith(HostRunner::class)
class DebugVerificationTest {

    @Test
    fun drawerOpensTheDebugReaderWhoseResultShowsQrAndJson() {
        val screen = RunningApp.toDashboard()
        val modules = screen.step("drawer")
        for (label in listOf("Environment", "ViewModel logs", "Show layout bounds", "Show String Keys", "Debug verification",
                "Import from server", "Share Device logs")) {
            // Only presence is checked, with ": " ahead of each label; the order of the modules is
            // not.
            assertTrue(modules, modules.contains(": $label"))
        }

        screen.step("drawer Debug verification"); screen.settle()
        assertTrue(RunningApp.fragment(screen) is OverPassQrDebugFragment)

        screen.step("scan-dcc vaccination")
        assertTrue(RunningApp.fragment(screen) is OverPassDebugResultFragment)
        // The JSON is matched as text, so both fields must sit in the same view and keep the
        // '"key": "value"' spacing.
        assertTrue(RunningApp.texts(screen).any { "\"lastName\": \"Novak\"" in it && "\"doses\": \"2/2\"" in it })
        val qr = screen.step("read-qr iv_content_qr")
        // Only the start of the re-rendered QR content is checked, not the whole payload.
        assertTrue(qr, qr.contains("QR code of: HC1:"))

        screen.step("tap btn_rescan"); screen.settle()
        assertTrue(RunningApp.fragment(screen) is OverPassQrDebugFragment)
    }
}
