package app.launcher

import android.security.keystore.soft.SoftAndroidKeyStore
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host: before the manifest's Application is created, the device's parts
 * that Robolectric lacks are put in place (the AndroidKeyStore stand-in), as a device has them.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(SoftAndroidKeyStore::class.java).getMethod("install").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
