package app.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.launcher.HostRunner
import app.launcher.Screen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.it.app.flows.app_error.OverPassAppErrorFragment
import sk.it.app.flows.onboarding.OverPassOnboardingFragment
import sk.it.cert_core.base.AppBaseFragment
import sk.it.cert_core.entities.AppError
import sk.it.overpass.R
import java.io.File

/** The stub's remote config in a temp file of the test, with its mandatory version; no trust list, so no server is needed. */
internal fun testRemoteConfig(mandatoryVersion: String = "1.0.0"): String {
    // The stubs are found from the module directory or from the root one. If neither has them,
    // first() throws.
    val json = JSONObject(listOf("stubs", "../stubs").map { File(it, "remoteconfig/remote-config.json") }.first { it.exists() }.readText())
    // With the trust list off, no server is needed.
    json.getJSONObject("trust_list_config_v2").put("useTrustList", false)
    // This replaces the whole versionControl object, not just its mandatory version.
    json.put("versionControl", JSONObject().put("mandatoryVersion", mandatoryVersion))
    val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit(); writeText(json.toString()) }
    // The stub reads this property, so it has to be set before Screen.boot.
    System.setProperty("remoteconfig.source", file.path)
    return file.path
}

/**
 * The shown fragment lives in the nav host's child manager. This throws if no primary fragment is
 * set.
 */
internal fun Screen.fragment(): Fragment =
    ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.f_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/**
 * Settling after each step means the asserts that follow see the finished screen.
 */
internal fun Screen.go(step: String) { step(step); settle() }

internal fun Screen.text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

/**
 * The start-up gate and its error screen: on this host the root and encryption checks fire; 'accept'
 * passes an error for this run only, 'don't show again' stores it so the next start passes it; a
 * mandatory version above the app's shows the forced update, whose only button opens the store.
 */
@RunWith(HostRunner::class)
class StartGateJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun acceptPassesOnceAndDontShowAgainIsStored() {
        testRemoteConfig()
        val screen = Screen.boot()
        assertTrue(screen.fragment() is OverPassAppErrorFragment)
        // The rooted check fires first, then the encryption one.
        assertEquals(app.getString(R.string.AppErrorSecurityTitle), screen.text(R.id.tv_add_document_title))

        screen.go("tap btn_retry")
        assertEquals(app.getString(R.string.AppErrorDeviceNotEncryptedTitle), screen.text(R.id.tv_add_document_title))
        screen.go("tap btn_dont_show_again")
        // a first run goes on to onboarding; the error is stored as ignored
        assertTrue(screen.fragment() is OverPassOnboardingFragment)
        val prefs = (screen.fragment() as AppBaseFragment<*>).preferences
        assertTrue(prefs.ignoredAppErrors2.ignoredErrors.any { it is AppError.DeviceNotEncrypted })
        // 'Accept' left the rooted error unstored; only 'don't show again' stores an error.
        assertFalse(prefs.ignoredAppErrors2.ignoredErrors.any { it is AppError.Rooted })

        screen.go("restart")
        // The rooted error returns on restart, but one retry now passes, as the not-encrypted
        // error is skipped.
        assertEquals(app.getString(R.string.AppErrorSecurityTitle), screen.text(R.id.tv_add_document_title))
        screen.go("tap btn_retry")
        assertTrue(screen.fragment() is OverPassOnboardingFragment)
    }

    @Test
    fun aMandatoryVersionAboveTheAppsOffersOnlyTheStore() {
        testRemoteConfig(mandatoryVersion = "99.0.0")
        val screen = Screen.boot()
        screen.go("tap btn_retry")
        assertEquals(app.getString(R.string.AppErrorMandatoryUpdateTitle), screen.text(R.id.tv_add_document_title))
        // A forced update cannot be dismissed for good.
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.btn_dont_show_again).visibility)

        // The tap is not settled yet. The looper is idled so the click runs, and the started
        // activity is read before the screen settles.
        screen.step("tap btn_retry")
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store app, opened on the details page for this app's own package id.
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        screen.settle()
        // Opening the store leaves the gate on the update screen.
        assertEquals(app.getString(R.string.AppErrorMandatoryUpdateTitle), screen.text(R.id.tv_add_document_title))
    }
}
