package sk.it.app.flows

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.di.ComponentApplication
import app.launcher.Screen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import sk.it.app.flows.dash.OverPassDashBoardFragment
import sk.it.overpass.R

/** The app as the launcher runs it, brought to the dashboard of a device that is set up. */
object RunningApp {

    /** Boots with the stubs' remote config, onboarding done, and accepts the gate's device errors. */
    fun toDashboard(): Screen {
        // Walks up from the working directory until stubs/remoteconfig/remote-config.json exists,
        // so the tests run from any folder below it; first throws NoSuchElementException when no
        // parent has the file.
        val config = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/remoteconfig/remote-config.json") }.first { it.isFile }
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, config.path)
        val app = RuntimeEnvironment.getApplication() as ComponentApplication
        (app.generatedComponent() as AppComponent).getPreferences().isEnabled = true
        val screen = Screen.boot()
        // At most 40 rounds: each taps retry where the error screen has the button, or sleeps 250
        // ms when the step throws IllegalStateException, so at most about 10 s of sleeping.
        repeat(40) {
            if (fragment(screen) is OverPassDashBoardFragment) return screen
            try { screen.step("tap btn_retry") } catch (e: IllegalStateException) { Thread.sleep(250) }
            screen.settle()
        }
        error("the dashboard did not show; on ${fragment(screen)}")
    }

    /** The local time is midday, so the call centre's hours (the stubs' 00:00-23:59) hold at any hour of the run. */
    fun atMidday() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - OffsetDateTime.now(ZoneOffset.UTC).hour)))

    /** The screen that the navigation graph shows. */
    fun fragment(screen: Screen): Fragment? =
        ((screen.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.f_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The texts that show on the screen and its dialogs. */
    fun texts(screen: Screen): List<String> = texts(screen.activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { dialog -> dialog.window?.decorView?.let { texts(it) }.orEmpty() }

    /**
     * A hidden view gives no text, and neither does anything below it.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
