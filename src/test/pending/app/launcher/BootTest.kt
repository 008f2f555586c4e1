package app.launcher

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import sk.it.app.base.BaseApplication
import sk.it.app.base.MainActivityVerification
import sk.it.app.flows.keys_update.OverPassStartFragment
import sk.it.overpass.R

/**
 * The app starts as the launcher starts it: the manifest's Application builds its component and
 * injects itself, WorkManager takes the app's configuration on demand, and the launcher activity
 * shows the navigation graph's first screen, the start-up gate.
 */
@RunWith(HostRunner::class)
class BootTest {

    @Test
    fun bootsToTheStartScreen() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        assertNotNull(app.appInitializer)
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        assertSame(app.workerFactory, workManager.configuration.workerFactory)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivityVerification::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivityVerification::class.java, launch).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.f_container) as NavHostFragment
        assertEquals(R.id.keysUpdateFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OverPassStartFragment)
    }
}
