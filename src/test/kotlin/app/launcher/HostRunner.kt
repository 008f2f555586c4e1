package app.launcher

import android.content.pm.PackageManager
import android.security.keystore.soft.SoftAndroidKeyStore
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.bytecode.Sandbox
import java.io.File
import java.lang.reflect.Method

/**
 * Robolectric as the app's host: before the manifest's Application is created, the device's parts
 * that Robolectric lacks are put in place (the AndroidKeyStore stand-in), as a device has them;
 * then the manifest's content providers are created, as a device creates them at start.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // The stubs directory is found from the working directory or its parent, recognised by its
        // trust store file.
        val stubs = listOf("stubs", "../stubs").map(::File).firstOrNull { File(it, "server/data/tls-trust.p12").exists() }
        // The device trusts the stub server's TLS certificate, as a test device trusts a user CA.
        if (stubs != null && System.getProperty("javax.net.ssl.trustStore") == null) {
            // This runs only when no trust store was given, so one set on the command line is
            // kept.
            System.setProperty("javax.net.ssl.trustStore", File(stubs, "server/data/tls-trust.p12").path)
            System.setProperty("javax.net.ssl.trustStorePassword", "stubstub")
        }
        // The stub server of this machine is started for the run when none answers yet.
        if (stubs != null && runCatching { java.net.Socket("127.0.0.1", 8089).close() }.isFailure) {
            // The stub server is one Java source file run by this JDK's launcher, with the port
            // and its data directory as arguments.
            val server = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path,
                File(stubs, "server/VerifierStubServer.java").path, "8089", File(stubs, "server/data").path).start()
            // The server is stopped and waited for when this JVM exits.
            Runtime.getRuntime().addShutdownHook(Thread { server.destroy(); server.waitFor() })
            // Waits for the server's first line of output before the tests go on.
            server.inputStream.bufferedReader().readLine()
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Installed in the sandbox's class loader before super.beforeTest creates the Application,
        // so the app finds the key store when it starts.
        sandbox.bootstrappedClass<Any>(SoftAndroidKeyStore::class.java).getMethod("install").invoke(null)
        // Cleared before the new Application exists, so its start creates these singletons afresh.
        sandbox.bootstrappedClass<Any>(FreshProcess::class.java).getMethod("reset").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // Set after super.beforeTest, once the test's environment is set up.
        sandbox.bootstrappedClass<Any>(FreshProcess::class.java).getMethod("testKeys").invoke(null)
        sandbox.bootstrappedClass<Any>(ManifestProviders::class.java).getMethod("start").invoke(null)
    }
}

object ManifestProviders {
    @JvmStatic
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        // orEmpty covers a manifest that declares no providers; each provider is created with its
        // own ProviderInfo.
        info.providers.orEmpty().forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it) }
    }
}

/** Each test starts as a new process of the app: no WorkManager nor Remote Config of an earlier test's app. */
object FreshProcess {
    @JvmStatic
    fun reset() {
        // Clearing both WorkManager singletons makes getInstance initialise again with the new
        // app's configuration.
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        // Remote Config's singleton is cleared for the same reason.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** The device's build is signed with test keys on every host, so the gate's root check fires alike. */
    @JvmStatic
    fun testKeys() = org.robolectric.shadows.ShadowBuild.setTags("test-keys")
}
