package sk.it.app.flows.side_menu

import android.content.Intent
import android.os.Looper
import app.launcher.HostRunner
import app.launcher.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.it.app.flows.RunningApp
import sk.it.app.flows.helpdesk.HelpdeskEmailSetupFragment
import sk.it.app.flows.helpdesk.HelpdeskFragment

/**
 * The side menu job through the running app: the dashboard's menu button opens the menu with its
 * items (issue reporting as the stubs' config enables it) and the version; an info item opens its
 * page; call centre and the helpdesk's call button dial their numbers; with no mail app the
 * helpdesk's e-mail button leads to the e-mail setup.
 */
@RunWith(HostRunner::class)
class SideMenuJobTest {

    private fun Screen.go(step: String) { step(step); settle() }

    /** Taps and returns the intent to another app that the tap started. */
    private fun Screen.started(step: String): Intent? {
        step(step)
        // Idling the main looper lets the tap's posted work start the activity before the shadow
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns and gives null when none was started,
        // so each call sees only its own tap.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { settle() }
    }

    @Test
    fun menuItemsOpenTheirScreensAndDial() {
        // Called before boot, so every later time check sees the shifted zone.
        RunningApp.atMidday()
        val screen = RunningApp.toDashboard()
        // The menu button is found by its content description.
        screen.go("tap-desc Certificate verification")
        assertTrue(RunningApp.fragment(screen) is SideMenuFragment)
        assertTrue(RunningApp.texts(screen).containsAll(listOf("Language", "About the app", "Call centre", "Report an issue", "Version 1.0.0")))

        screen.go("tap About the app")
        assertTrue(RunningApp.fragment(screen) is SideMenuInfoFragment)
        assertTrue(RunningApp.texts(screen).any { it.startsWith("The app verifies EU Digital COVID Certificates") })
        screen.go("back")

        val dial = screen.started("tap Call centre")!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+421 2 0000 0000", dial.dataString)

        screen.go("tap Report an issue")
        assertTrue(RunningApp.fragment(screen) is HelpdeskFragment)
        assertEquals("tel:+421 2 0000 0001", screen.started("tap btn_make_call")!!.dataString)
        // With no mail app present, the e-mail button leads to the setup screen.
        screen.go("tap btn_send_email")
        assertTrue(RunningApp.fragment(screen) is HelpdeskEmailSetupFragment)
    }
}
