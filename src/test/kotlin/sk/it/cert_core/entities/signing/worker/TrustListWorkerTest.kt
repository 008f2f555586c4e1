package sk.it.cert_core.entities.signing.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.AppComponent
import app.di.ComponentApplication
import app.launcher.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import sk.it.app.flows.RunningApp

/**
 * The background trust-list refresh: the start-up path enqueues the periodic worker; run through
 * WorkManager with the app's configuration (the injected worker factory), it goes to the foreground
 * with its notification and stores the stub server's trust list in place of a stale one, apart from
 * the auto-logout timeout.
 */
@RunWith(HostRunner::class)
class TrustListWorkerTest {

    @Test
    fun startUpEnqueuesTheWorkerThatStoresTheServersTrustList() {
        val screen = RunningApp.toDashboard()
        val app = RuntimeEnvironment.getApplication() as ComponentApplication
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ConfigurationWorker.buildUpdateKey(app)).get()
        assertEquals(WorkInfo.State.ENQUEUED, infos.single().state)

        val component = app.generatedComponent() as AppComponent
        val preferences = component.getPreferences()
        val served = preferences.trustList2!!
        val stale = served.copy(items = served.items.map { it.copy(timeStamp = OffsetDateTime.parse("2021-01-01T00:00Z"), rawdata = "c3RhbGU=") })
        preferences.trustList2 = stale

        val run = screen.step("work run")
        assertTrue(run, "SystemForegroundService ACTION_START_FOREGROUND notification [pass_default_channel_id] Updating the trust list" in run)
        assertNotEquals(stale, preferences.trustList2)
        assertEquals(served, preferences.trustList2)
        assertEquals(0L, component.getAppConfig().getAppConfig().autoLogoutSeconds().selectedSeconds)
    }
}
