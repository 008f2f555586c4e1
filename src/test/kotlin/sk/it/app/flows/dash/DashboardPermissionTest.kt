/*
 * Drives the running app from the dashboard's scan button through the three answers to the
 * camera-permission prompt, and checks which fragment is shown afterwards. A shared helper reaches
 * the rationale dialog and accepts it. Each test therefore starts at the system request and
 * differs only in how it answers.
 */
package sk.it.app.flows.dash

import app.launcher.HostRunner
import app.launcher.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sk.it.app.flows.RunningApp
import sk.it.app.flows.permission.PermissionFragment
import sk.it.app.flows.qr.QrReaderVerificationFragment

/**
 * The dashboard and its scan button through the running app: the camera permission's branches
 * (asked then granted, asked then denied, denied for good then granted in settings).
 */
@RunWith(HostRunner::class)
class DashboardPermissionTest {

    private fun askFromDashboard(): Screen = RunningApp.toDashboard().apply {
        step("tap btn_scan"); settle()
        // The screen's texts are passed as the failure message, so a missing rationale reports
        // what was shown instead.
        assertTrue(RunningApp.texts(this).toString(), RunningApp.texts(this).contains("Camera access needed"))
        step("tap skit_btn_positive"); settle()
    }

    @Test
    fun askedThenGrantedOpensTheReader() {
        val screen = askFromDashboard()
        screen.step("allow"); screen.settle()
        assertTrue(RunningApp.fragment(screen) is QrReaderVerificationFragment)
    }

    @Test
    fun askedThenDeniedStaysOnTheDashboard() {
        val screen = askFromDashboard()
        screen.step("deny"); screen.settle()
        assertTrue(RunningApp.fragment(screen) is OverPassDashBoardFragment)
    }

    @Test
    fun deniedForGoodLeadsToThePermissionScreenAndAGrantInSettingsOpensTheReader() {
        val screen = askFromDashboard()
        screen.step("deny-forever"); screen.settle()
        assertTrue(RunningApp.fragment(screen) is PermissionFragment)
        // After a permanent denial, the permission screen's button leads to granting the
        // permission outside the app. The reader must then open with no further tap.
        screen.step("tap btn_next"); screen.settle()
        screen.step("grant camera"); screen.settle()
        assertTrue(RunningApp.fragment(screen) is QrReaderVerificationFragment)
    }
}
