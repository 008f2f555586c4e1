package app.launcher

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start: boots the app on Robolectric, its host, as Android would (the manifest's Application
 * and launcher activity), prints the screen, then takes one step a line from standard input
 * (see [Screen.HELP]). Started by tools/start.sh.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        // Android classes are instrumented at run time instead of being taken from preinstrumented
        // jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        System.setProperty("robolectric.logging.enabled", "false")
        // the remote config that the Remote Config stand-in serves (stubs/remoteconfig/README.md)
        if (System.getProperty("remoteconfig.source") == null && System.getenv("REMOTECONFIG_SOURCE") == null) {
            System.setProperty("remoteconfig.source", "stubs/remoteconfig/remote-config.json")
        }
        // The session runs as a JUnit test so that HostRunner's sandbox hosts it.
        val result = JUnitCore.runClasses(LauncherSession::class.java)
        result.failures.forEach { println(it.trace) }
        // Exits with 0 only when the session passed, and with 1 otherwise.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
