package core.locale

import android.app.Activity
import android.app.Application
import android.security.keystore.soft.SoftAndroidKeyStore
import app.locale.LocaleConfig
import app.locale.LocaleManager2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sk.it.overpass.R
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleManagerImplTest {

    @Before
    fun installKeyStore() {
        SoftAndroidKeyStore.install()
    }

    @Test
    fun setLocaleIsStoredAndTheAppSpeaksIt() {
        val application = RuntimeEnvironment.getApplication()
        val manager = LocaleManagerImpl()
        manager.initialize(
            application,
            LocaleConfig(Locale.ENGLISH, "app", "SK", false, 1, Activity::class.java, false, false)
        )
        assertEquals("Choose a language", application.getString(R.string.ChangeLanguageDialogTitle))

        manager.setLocale(Locale.forLanguageTag("sk"))

        assertEquals(Locale.forLanguageTag("sk"), LocaleManager2(application).desiredLocale)
        assertEquals("sk", manager.currentLanguageCode())
        assertEquals("Vyberte jazyk", application.getString(R.string.ChangeLanguageDialogTitle))
    }
}
