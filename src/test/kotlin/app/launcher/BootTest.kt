package app.launcher

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import sk.it.app.base.BaseApplication
import sk.it.app.base.MainActivityVerification
import sk.it.app.flows.app_error.OverPassAppErrorFragment
import sk.it.overpass.R

/**
 * The app starts as the launcher starts it: the manifest's Application builds its component and
 * injects itself, WorkManager takes the app's configuration, and the launcher activity hosts the
 * navigation graph from its start-up gate, which, with no remote config source, leads to the
 * missing-config error.
 */
@RunWith(HostRunner::class)
class BootTest {

    @Test
    fun bootsThroughTheStartGate() {
        // With no remote config source set, the start gate can only end on the missing-config
        // error.
        System.clearProperty("remoteconfig.source")
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        // The same factory instance shows WorkManager took the app's configuration and was not set
        // up with its defaults.
        assertSame(app.workerFactory, workManager.configuration.workerFactory)

        val activity = Screen.boot().activity as MainActivityVerification
        val host = activity.supportFragmentManager.findFragmentById(R.id.f_container) as NavHostFragment
        assertEquals(R.id.keysUpdateFragment, host.navController.graph.startDestination)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OverPassAppErrorFragment)
        assertEquals(app.getString(R.string.AppErrorMissingConfigurationTitle),
            activity.findViewById<TextView>(R.id.tv_add_document_title).text.toString())
    }
}
