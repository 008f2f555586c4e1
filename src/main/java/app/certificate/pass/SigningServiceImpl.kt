/*
 * Decides which single device-integrity error, if any, applies to the running app. check runs a
 * fixed sequence of tests (config presence, key freshness, root, mandatory update, debugger,
 * storage encryption, emulator, USB debugging) and returns the first that fails, or ErrorNotFound.
 * The errors list passed in suppresses tests: each test whose error type is already in it is
 * skipped, so passing earlier results back moves evaluation on to later tests. Root and emulator
 * detection combine RootBeer probes, shell commands (getprop, mount, which), a native su search
 * and Build field heuristics, with the companion arrays supplying the filesystem paths.
 */
package app.certificate.pass

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.provider.Settings
import app.helpers.parseVersion
import app.config.remote.EnvironmentProvider
import app.remoteconfig.RemoteConfigSource
import app.certificate.verification.SigningManager
import app.prefs.support.EmptyHolder
import app.certificate.security.device.EmulatorFiles
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import shared.android.core.base.extensions.context.getAppVersion
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.Locale
import java.util.Scanner
import sk.it.cert_core.entities.AppError

internal class SigningServiceImpl(
    private val context: Context,
    private val remoteConfigManager: RemoteConfigSource,
    private val configProvider: EnvironmentProvider,
    private val signingKeyManager: SigningManager,
    private val securityManager: EmptyHolder,
) : ErrorChecker {

    /**
     * The order of the if statements is the priority. A rooted emulator reports Rooted and never
     * RunningOnEmulator unless Rooted is already in errors. Because each test returns early, later
     * and more expensive probes run only when earlier ones pass.
     */
    override suspend fun check(errors: List<AppError>): AppError {
        val androidVersion = Build.VERSION.SDK_INT
        if (isConfigMissing(errors)) return AppError.MissingConfig()
        if (isOutDated(errors)) return AppError.OutDatedKeys()
        if (rooted(errors, androidVersion)) return AppError.Rooted()
        if (hasNewUpdate(errors)) return AppError.MandatoryUpdateAvailable()
        if (debuggerAttached(errors)) return AppError.DebuggerConnected()
        if (deviceEncrypted(errors, androidVersion)) return AppError.DeviceNotEncrypted()
        if (runOnEmulator(errors)) return AppError.RunningOnEmulator()
        if (usbDebuggingEnabled(errors)) return AppError.UsbDebuggingEnabled()
        return AppError.ErrorNotFound()
    }

    private suspend fun isConfigMissing(errors: List<AppError>): Boolean {
        // An already reported MissingConfig makes this test pass, the same skip rule every other
        // test applies.
        if (errors.any { it is AppError.MissingConfig }) return false
        // Config counts as missing when no remote config has been fetched or no signing keys are
        // stored.
        return !remoteConfigManager.hasFetched() || !signingKeyManager.isReady()
    }

    private suspend fun isOutDated(errors: List<AppError>): Boolean {
        // The none check comes first and && short-circuits, so isUpToDate is not called once
        // OutDatedKeys has been reported.
        return errors.none { it is AppError.OutDatedKeys } && !signingKeyManager.isUpToDate()
    }

    private fun rooted(errors: List<AppError>, androidVersion: Int): Boolean {
        return errors.none { it is AppError.Rooted } && isRooted(androidVersion)
    }

    /**
     * Returns on the first positive probe. The RootBeer app and binary checks run first, the shell
     * commands next, and the native library search plus the magisk binary lookup last. A
     * Build.TAGS value containing test-keys marks a build signed with test keys, a common trait of
     * custom ROMs.
     */
    private fun isRooted(androidVersion: Int): Boolean {
        val rootBeer = RootBeer(context)
        if (rootBeer.detectRootManagementApps()) return true
        if (rootBeer.detectPotentiallyDangerousApps() || rootBeer.checkForBinary("su")) return true
        if (hasDangerousProps()) return true
        if (hasWritableSystemPaths(androidVersion)) return true
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) return true
        if (suFoundByWhich()) return true
        return nativeRootCheck() || rootBeer.checkForBinary("magisk")
    }

    /**
     * The \A delimiter makes Scanner return the whole stream as one token, which is then split
     * into lines with trailing empty lines dropped. Empty output makes next() throw
     * NoSuchElementException, so both empty output and a failed exec yield null. Callers treat
     * null as nothing found.
     */
    private fun readCommandOutput(command: String): List<String>? {
        return try {
            val inputStream = Runtime.getRuntime().exec(command).inputStream
            if (inputStream != null) {
                Scanner(inputStream).useDelimiter("\\A").next()
                    .split("\n".toRegex()).dropLastWhile { it.isEmpty() }
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * getprop prints lines such as [ro.secure]: [0]. That line contains the key ro.secure and the
     * bracketed bad value [0], so it sets found. The loop keeps scanning so that every match is
     * logged.
     */
    private fun hasDangerousProps(): Boolean {
        val dangerousProps = HashMap<String, String>()
        dangerousProps["ro.debuggable"] = "1"
        dangerousProps["ro.secure"] = "0"
        val lines = readCommandOutput("getprop") ?: return false
        var found = false
        for (line in lines) {
            for (key in dangerousProps.keys) {
                if (line.contains(key)) {
                    val badValue = "[" + dangerousProps[key] + "]"
                    if (line.contains(badValue)) {
                        QLog.v("$key = $badValue detected!")
                        found = true
                    }
                }
            }
        }
        return found
    }

    /**
     * Returns true when any mount line shows one of the protected paths mounted with an rw option.
     * Unparseable lines are logged and skipped rather than failing the check.
     */
    private fun hasWritableSystemPaths(androidVersion: Int): Boolean {
        val lines = readCommandOutput("mount") ?: return false
        var found = false
        for (line in lines) {
            val args = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            // Lines with too few columns for the API level's layout would make the fixed index
            // reads below throw, so they are rejected here.
            if (androidVersion <= 23 && args.size < 4 || androidVersion > 23 && args.size < 6) {
                QLog.e("Error formatting mount line: $line")
            } else {
                val mountPoint: String
                var mountOptions: String
                // the column layout of the mount output changed after API 23
                if (androidVersion > 23) {
                    // After API 23 a line looks like dev on /system type ext4 (ro,seclabel),
                    // giving the mount point at index 2 and the options at index 5. Earlier lines
                    // look like dev /system ext4 ro,seclabel, giving indexes 1 and 3.
                    mountPoint = args[2]
                    mountOptions = args[5]
                } else {
                    mountPoint = args[1]
                    mountOptions = args[3]
                }
                for (path in PATHS_THAT_SHOULD_NOT_BE_WRITABLE) {
                    if (mountPoint.equals(path, ignoreCase = true)) {
                        if (androidVersion > 23) {
                            // Removes the surrounding parentheses so that (rw,seclabel) splits
                            // into rw and seclabel, letting rw match exactly.
                            mountOptions = mountOptions.replace("(", "").replace(")", "")
                        }
                        for (option in mountOptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }) {
                            if (option.equals("rw", ignoreCase = true)) {
                                QLog.v("$path is mounted rw")
                                found = true
                                // Leaves only the option loop. The path and line loops keep
                                // running, which can log further rw mounts.
                                break
                            }
                        }
                    }
                }
            }
        }
        return found
    }

    private fun suFoundByWhich(): Boolean {
        var process: Process? = null
        return try {
            val started = Runtime.getRuntime().exec(arrayOf("which", "su"))
            process = started
            // Any output line counts as su being found. Empty output gives false, and every
            // exception, including a missing which binary, also gives false.
            BufferedReader(InputStreamReader(started.inputStream)).readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            // The process is destroyed even when reading throws, so no child process is left
            // running.
            process?.destroy()
        }
    }

    private fun nativeRootCheck(): Boolean {
        if (!RootBeerNative().wasNativeLibraryLoaded()) {
            QLog.e("We could not load the native library to test for root")
            return false
        }
        val paths = suPaths()
        // Each directory from suPaths ends in a slash, so appending su yields full paths such as
        // /system/xbin/su.
        val suPaths = Array(paths.size) { paths[it] + "su" }
        val rootBeerNative = RootBeerNative()
        return try {
            rootBeerNative.setLogDebugMessages(true)
            // checkForRoot returns a count, and any positive value counts as rooted. A link
            // failure at call time is treated as not rooted, like a library that failed to load.
            rootBeerNative.checkForRoot(suPaths) > 0
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    private fun hasNewUpdate(errors: List<AppError>): Boolean {
        if (errors.any { it is AppError.MandatoryUpdateAvailable }) return false
        val localVersion = context.getAppVersion().parseVersion()
        val remoteVersion = configProvider.getAppConfig().vcsConfig().mandatoryVersion.parseVersion()
        // An unparseable local or remote version means no mandatory update. For example, local
        // 2.3.1 with remote 2.4.0 sets minorAddition. Local 3.0.0 with remote 2.9.9 sets nothing,
        // because the minor and hotfix comparisons only count when the higher parts are equal.
        val isNewUpdate = if (localVersion == null || remoteVersion == null) false else {
            val majorAddition = remoteVersion.major > localVersion.major
            val minorAddition = remoteVersion.minor > localVersion.minor && remoteVersion.major == localVersion.major
            val hotfixAddition = remoteVersion.hotfix > localVersion.hotfix && remoteVersion.major == localVersion.major && remoteVersion.minor == localVersion.minor
            majorAddition || minorAddition || hotfixAddition
        }
        return isNewUpdate
    }

    private fun debuggerAttached(errors: List<AppError>): Boolean {
        // this check is skipped on prerelease builds
        val devBuild = "release".equals("prerelease", true)
        return !devBuild && errors.none { it is AppError.DebuggerConnected } && Debug.isDebuggerConnected()
    }

    private fun deviceEncrypted(errors: List<AppError>, androidVersion: Int): Boolean {
        if (errors.any { it is AppError.DeviceNotEncrypted }) return false
        // A missing DevicePolicyManager makes isDeviceEncrypted false, so the function returns
        // true and the device is reported as not encrypted.
        val devicePolicyManager = (context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager)
        val isDeviceEncrypted = devicePolicyManager != null && buildList {
            add(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY)
            // ENCRYPTION_STATUS_ACTIVE_PER_USER exists only from API N (24), so it is added only
            // there. Every other status, such as inactive or unsupported, is reported as not
            // encrypted.
            if (androidVersion >= Build.VERSION_CODES.N) add(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER)
            add(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE)
        }.any { devicePolicyManager.storageEncryptionStatus == it }
        return !isDeviceEncrypted
    }

    private fun usbDebuggingEnabled(errors: List<AppError>): Boolean {
        // this check is skipped on prerelease builds
        val devBuild = "release".equals("prerelease", true)
        // Either wired ADB or wireless ADB being switched on is enough. A missing setting defaults
        // to 0, meaning off.
        return !devBuild && errors.none { it is AppError.UsbDebuggingEnabled } &&
                (Settings.Secure.getInt(context.contentResolver, "adb_enabled", 0) == 1 ||
                        Settings.Secure.getInt(context.contentResolver, "adb_wifi_enabled", 0) == 1)
    }

    private fun runOnEmulator(errors: List<AppError>): Boolean {
        return errors.none { it is AppError.RunningOnEmulator } && isRunningOnEmulator()
    }

    /**
     * Works in stages of rising cost. First come Build field checks, then known emulator files,
     * the first 1 KB of /proc driver and CPU files, installed or launchable packages, and finally
     * running services. It returns true at the first stage that matches.
     */
    private fun isRunningOnEmulator(): Boolean {
        val buildProduct = Build.PRODUCT
        val detect: Boolean = buildProduct in listOf(
            "sdk_x86_64", "sdk_google_phone_x86",
            "sdk_google_phone_x86_64",
            "sdk_google_phone_arm64", "vbox86p"
        )
        // Each weak signal adds one point. For example, MANUFACTURER unknown plus HARDWARE ranchu
        // gives 2, which is enough at the score check below, while any one signal alone is not.
        var emulatorScore: Int = if (detect) 1 else 0
        if (Build.MANUFACTURER == "unknown") emulatorScore++
        if (Build.BRAND == "generic" ||
            Build.BRAND.equals("android", true) ||
            Build.BRAND == "generic_arm64" ||
            Build.BRAND == "generic_x86" ||
            Build.BRAND == "generic_x86_64") emulatorScore++
        if (Build.DEVICE in listOf("generic", "generic_arm64", "generic_x86", "generic_x86_64", "vbox86p")) emulatorScore++
        if (Build.MODEL in listOf(
                "sdk",
                "Android SDK built for arm64",
                "Android SDK built for armv7",
                "Android SDK built for x86",
                "Android SDK built for x86_64"
            )
        ) emulatorScore++
        if (Build.HARDWARE == "ranchu") emulatorScore++
        if (Build.FINGERPRINT.contains("sdk_google_phone_arm64") ||
            Build.FINGERPRINT.contains("sdk_google_phone_armv7")
        ) emulatorScore++

        val isEmulator = when {
            // Any single one of these strong Build indicators marks an emulator without consulting
            // the score.
            Build.FINGERPRINT.startsWith("generic") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.lowercase(Locale.getDefault()).contains("droid4x") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    Build.HARDWARE == "goldfish" ||
                    Build.HARDWARE == "vbox86" ||
                    Build.PRODUCT == "sdk" ||
                    Build.PRODUCT.startsWith("google_sdk") ||
                    Build.PRODUCT == "sdk_x86" ||
                    Build.PRODUCT == "vbox86p" ||
                    Build.BOARD.lowercase(Locale.getDefault()).contains("nox") ||
                    Build.BOOTLOADER.lowercase(Locale.getDefault()).contains("nox") ||
                    Build.HARDWARE.lowercase(Locale.getDefault()).contains("nox") ||
                    Build.PRODUCT.lowercase(Locale.getDefault()).contains("nox") ||
                    Build.HOST.contains("Droid4x-BuildStation") ||
                    Build.MANUFACTURER.startsWith("iToolsAVM") ||
                    Build.DEVICE.startsWith("iToolsAVM") ||
                    Build.MODEL.startsWith("iToolsAVM") ||
                    Build.BRAND.startsWith("generic") ||
                    Build.HARDWARE.startsWith("vbox86") -> {
                true
            }
            Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") ||
                    "google_sdk" == Build.PRODUCT -> {
                true
            }
            // Two or more weak signals count as an emulator. A lower score yields null and falls
            // through to the file and package checks.
            emulatorScore >= 2 -> {
                true
            }
            else -> null
        }
        // isEmulator is only ever true or null, so the else branch runs exactly when no Build rule
        // matched.
        if (isEmulator != null) return isEmulator else {
            if (EmulatorFiles.anyExists(EmulatorFiles.primaryFiles) ||
                EmulatorFiles.anyExists(EmulatorFiles.secondaryFiles) ||
                EmulatorFiles.anyExists(EmulatorFiles.tertiaryFiles)
            ) {
                return true
            }

            var foundResult = false
            val files = arrayOf(File("/proc/tty/drivers"), File("/proc/cpuinfo"))
            for (file in files) {
                if (!file.exists() || !file.canRead()) continue
                // Only the first 1024 bytes are examined. A shorter file leaves trailing zero
                // bytes in the string, which does not affect the contains checks.
                val content = ByteArray(1024)
                try {
                    FileInputStream(file).apply {
                        read(content)
                        close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val contentString = String(content)
                if (EmulatorFiles.driverSignatures.any { contentString.contains(it) }) {
                    foundResult = true
                    break
                }
            }
            if (foundResult) return true
            if (EmulatorFiles.anyExists(EmulatorFiles.supplementaryFiles) ||
                EmulatorFiles.anyExists(EmulatorFiles.fallbackFiles)
            ) return true

            val packageManager = context.packageManager
            // Lists every launchable activity, catching emulator packages that show a launcher
            // icon.
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
            for (resolveInfo in resolveInfoList) {
                if (resolveInfo.activityInfo.packageName.startsWith("com.bluestacks."))
                    return true
            }

            val pkgs: List<ApplicationInfo> = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (info in pkgs) {
                val pkgName = info.packageName

                if (pkgName.startsWith("com.vphone."))
                    return true

                if (pkgName.startsWith("com.bignox."))
                    return true

                if (pkgName.startsWith("com.nox.mopen.app"))
                    return true

                if (pkgName.startsWith("me.haima."))
                    return true

                if (pkgName.startsWith("com.bluestacks."))
                    return true

                // A cn.itools package alone is not enough. It counts only when Build.PRODUCT also
                // starts with iToolsAVM.
                if (pkgName.startsWith("cn.itools.")) {
                    if (Build.PRODUCT.startsWith("iToolsAVM")) return true
                }

                if (pkgName.startsWith("com.kop."))
                    return true
                if (pkgName.startsWith("com.kaopu."))
                    return true
                if (pkgName.startsWith("com.microvirt.")) return true
                if (pkgName == "com.google.android.launcher.layouts.genymotion") return true
            }

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val infos: MutableList<ActivityManager.RunningServiceInfo> =
                activityManager.getRunningServices(30)
            for (info in infos) {
                val serviceFullName = info.service.className
                if (serviceFullName.startsWith("com.bluestacks.")) return true
            }
            return false
        }
    }

    private fun suPaths(): Array<String> {
        // the usual su locations, then every directory on the PATH, each ending in "/"
        val paths = mutableListOf(*SU_DIRECTORIES)
        System.getenv("PATH")?.split(":")?.filter { it.isNotEmpty() }?.forEach {
            val dir = if (it.endsWith("/")) it else "$it/"
            // For example, PATH /sbin:/vendor/bin adds nothing for /sbin/, which is already
            // listed, and appends /vendor/bin/.
            if (dir !in paths) paths.add(dir)
        }
        return paths.toTypedArray()
    }

    companion object {
        /**
         * Mount points that the mount check treats as a root sign when they are mounted
         * read-write. They are compared case-insensitively.
         */
        private val PATHS_THAT_SHOULD_NOT_BE_WRITABLE = arrayOf(
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
        )
        /**
         * Each entry ends in a slash because nativeRootCheck appends su directly to it.
         */
        private val SU_DIRECTORIES = arrayOf(
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"
        )
    }
}
