package app.security.prefs

import android.content.Context
import android.security.keystore.soft.SoftAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EncryptedPrefsFactoryTest {

    @Before
    fun installKeyStore() {
        SoftAndroidKeyStore.install()
    }

    @Test
    fun storesAndReadsBackThroughEncryptedPreferences() {
        val context = RuntimeEnvironment.getApplication()
        EncryptedPrefsFactory.openEncryptedPreferences(context, "test_key_alias_1", "test_prefs")
            .edit().putString("api_key", "secret value").commit()

        val reopened = EncryptedPrefsFactory.openEncryptedPreferences(context, "test_key_alias_1", "test_prefs")
        assertEquals("secret value", reopened.getString("api_key", null))

        // The file on disk holds neither the key name nor the value in clear text.
        val raw = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE).all
        assertFalse(raw.keys.contains("api_key"))
        assertFalse(raw.values.any { it == "secret value" })
    }
}
