/*
 * Drives the app under HostRunner with launcher steps and checks the language switch. Each test
 * boots past the start-up errors and picks Slovak, either on onboarding or in the side menu. It
 * then compares the visible titles with strings resolved from a Slovak configuration context. The
 * stored choice is read back through a fresh AppLocaleRepositoryImpl. The remote config from the
 * @Before method must be in place before start() boots the screen.
 */
package app.onboarding

import android.content.res.Configuration
import android.widget.TextView
import app.launcher.HostRunner
import app.launcher.Screen
import app.locale.AppLocaleRepositoryImpl
import app.start.fragment
import app.start.go
import app.start.testRemoteConfig
import app.start.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import sk.it.app.flows.dash.OverPassDashBoardFragment
import sk.it.app.flows.onboarding.OverPassOnboardingFragment
import sk.it.app.flows.side_menu.SideMenuFragment
import sk.it.cert_core.base.AppBaseFragment
import sk.it.overpass.R
import java.util.Locale

/**
 * Onboarding on a first run, with its language chooser, and the change of language from the side
 * menu: the chosen language is set, stored, and the screens speak it.
 */
@RunWith(HostRunner::class)
class OnboardingLanguageJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolves Slovak strings from the app's own resources, so expected titles follow the
     * resources instead of hard-coded text.
     */
    private val slovak = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("sk")) })

    @Before
    fun startInEnglish() {
        // A fixed English default makes the first English title check independent of the host's
        // locale.
        Locale.setDefault(Locale.ENGLISH)
        // Points the remote config at a fresh temp file; it must run before any Screen.boot.
        testRemoteConfig()
    }

    /** Past the host's errors (rooted: accepted, not encrypted: not shown again) to where the gate leads. */
    private fun start(): Screen = Screen.boot().apply { go("tap btn_retry"); go("tap btn_dont_show_again") }

    @Test
    fun onboardingInTheChosenLanguageThenTheDashboardFromTheNextStart() {
        val screen = start()
        assertTrue(screen.fragment() is OverPassOnboardingFragment)
        assertEquals(app.getString(R.string.OverPassOnboarding1Title), screen.text(R.id.tv_title))

        val before = screen.activity
        screen.go("tap v_change_language")
        screen.go("tap Slovenčina")
        screen.go("tap skit_btn_main_action")
        // The activity is recreated to apply the language, so screen.activity is read again after
        // this point rather than reusing the earlier reference.
        assertNotSame(before, screen.activity)
        assertEquals(Locale("sk"), AppLocaleRepositoryImpl(app).desiredLocale)
        assertEquals(slovak.getString(R.string.OverPassOnboarding1Title), screen.text(R.id.tv_title))

        screen.go("tap btn_next")
        assertEquals(slovak.getString(R.string.OverPassOnboarding2Title), screen.text(R.id.tv_title))
        screen.go("tap btn_next")
        assertTrue(screen.fragment() is OverPassDashBoardFragment)
        // Reaching the dashboard must leave preferences.isEnabled set; the restart below then
        // skips onboarding.
        assertTrue((screen.fragment() as AppBaseFragment<*>).preferences.isEnabled)

        screen.go("restart")
        // One retry is enough after the restart: the not-encrypted error was stored as ignored in
        // start(), while the root error shows on each run.
        screen.go("tap btn_retry")
        assertTrue(screen.fragment() is OverPassDashBoardFragment)
    }

    @Test
    fun changingTheLanguageFromTheSideMenuAppliesAndStoresIt() {
        val screen = start()
        screen.go("tap btn_next")
        screen.go("tap btn_next")
        // 'desc:' targets a view by its content description, here the home screen title, to open
        // the side menu.
        screen.go("tap desc:" + app.getString(R.string.OverPassHomeScreenTitle))
        screen.go("tap " + app.getString(R.string.OP_SideMenuLanguageChange))
        screen.go("tap Slovenčina")
        screen.go("tap " + app.getString(R.string.SettingsLanguageChangeDoneButton))

        assertTrue(screen.fragment() is SideMenuFragment)
        assertEquals(Locale("sk"), AppLocaleRepositoryImpl(app).desiredLocale)
        // findViewById returns the first tv_title in the hierarchy, which must be the side menu's
        // language entry shown in Slovak.
        val first = screen.activity.findViewById<TextView>(R.id.tv_title)
        assertEquals(slovak.getString(R.string.OP_SideMenuLanguageChange), first.text.toString())
    }
}
