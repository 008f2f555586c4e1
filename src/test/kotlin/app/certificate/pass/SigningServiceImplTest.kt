/*
 * Checks the order in which SigningServiceImpl.check reports problems, using in-memory fakes whose
 * answers come from mutable fields. The remote config fake answers whether config was fetched. The
 * signing manager fake answers readiness and trust-list freshness. The environment fake supplies
 * only a mandatory version, and every other config value it holds throws if read. A Robolectric
 * setup makes the device look unencrypted with USB debugging on. The single test then adds each
 * reported error to the accepted list in turn, walking through the checks one by one.
 */
package app.certificate.pass

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.certificate.verification.SigningManager
import app.config.remote.AppConfig
import app.config.remote.EnvironmentProvider
import app.prefs.support.EmptyHolder
import app.remoteconfig.ConfigKey
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ehn.techiop.hcert.kotlin.chain.Chain
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.it.cert_core.config.static_config.models.VcsConfig
import sk.it.cert_core.entities.AppError

/**
 * The device checks run in their fixed order, the first failing one is reported, and an error
 * that is in the given (accepted or ignored) list is passed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SigningServiceImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private var fetched = true
    private var ready = true
    private var upToDate = true
    /**
     * The test raises this to 99.0.0, after which check reports MandatoryUpdateAvailable once the
     * earlier errors are accepted.
     */
    private var mandatoryVersion = "1.0.0"

    private val remoteConfig = object : RemoteConfigSource {
        override val json: Json get() = Json
        // Throws if called, so the checks pass only when they never read the raw Firebase object.
        override fun getRemoteConfig(): FirebaseRemoteConfig = error("not read by the checks")
        override fun <T : Any> logProvidedValue(key: ConfigKey<*>, providedValue: T?, default: T) = Unit
        override val lastFetchTime: Long get() = 0
        override suspend fun updateConfig() = Unit
        override fun hasFetched() = fetched
    }

    private val signingManager = object : SigningManager {
        override suspend fun isReady() = ready
        override fun scheduleTrustListUpdate() = Unit
        override suspend fun isUpToDate() = upToDate
        override suspend fun createChain(): Chain = error("not used by the checks")
        override suspend fun updateTrustList() = Unit
    }

    private val configProvider = object : EnvironmentProvider {
        override fun getAppConfig(): AppConfig {
            val unused: () -> Nothing = { error("not read by the checks") }
            // Only the fourth argument, a VcsConfig built from mandatoryVersion at call time, is
            // real; every other slot throws on use.
            return AppConfig(unused, unused, unused, { VcsConfig(mandatoryVersion) }, unused, unused, unused,
                unused, unused, unused, unused, unused, unused, unused, unused, unused, unused, unused,
                unused, unused, unused, unused, unused)
        }
    }

    private val service = SigningServiceImpl(context, remoteConfig, configProvider, signingManager, EmptyHolder())

    @Before
    fun deviceNotEncryptedAndUsbDebuggingOn() {
        val policy = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        // Inactive storage encryption and adb_enabled set to 1 make the encryption and
        // USB-debugging checks fail, so their errors can be seen in order.
        shadowOf(policy).setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE)
        Settings.Secure.putInt(context.contentResolver, "adb_enabled", 1)
    }

    /**
     * The accepted errors are passed as a fresh list each call; with none accepted, the first
     * failing check is returned.
     */
    private fun check(vararg accepted: AppError) = runBlocking { service.check(accepted.toList()) }

    @Test
    fun `reports the first failing check and passes over the accepted ones in order`() {
        fetched = false
        upToDate = false
        mandatoryVersion = "99.0.0"
        // fetched false makes missing config the first failure; once that is accepted, upToDate
        // false makes the outdated trust list the next one.
        assertTrue(check() is AppError.MissingConfig)
        assertTrue(check(AppError.MissingConfig()) is AppError.OutDatedKeys)

        // From here on the device checks: root (whatever this machine says) comes before the update.
        val accepted = mutableListOf(AppError.MissingConfig(), AppError.OutDatedKeys(), AppError.Rooted())
        assertTrue(check(*accepted.toTypedArray()) is AppError.MandatoryUpdateAvailable)
        // DebuggerConnected is accepted without first being asserted, so whatever this check gives
        // on the running machine does not change the result.
        accepted += listOf(AppError.MandatoryUpdateAvailable(), AppError.DebuggerConnected())
        assertTrue(check(*accepted.toTypedArray()) is AppError.DeviceNotEncrypted)
        accepted += AppError.DeviceNotEncrypted()
        // RunningOnEmulator is likewise accepted without an assertion, since this setup does not
        // fix its outcome.
        accepted += AppError.RunningOnEmulator()
        assertTrue(check(*accepted.toTypedArray()) is AppError.UsbDebuggingEnabled)
        accepted += AppError.UsbDebuggingEnabled()
        // With every failing check accepted, ErrorNotFound shows nothing is left to report.
        assertTrue(check(*accepted.toTypedArray()) is AppError.ErrorNotFound)
    }

}
