package app.certificate.security.device

import java.io.File

/**
 * Files and driver names that only emulators have, grouped in the order the emulator check
 * looks for them.
 */
object EmulatorFiles {
    /** Genymotion. */
    val primaryFiles = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")

    /** QEMU pipes. */
    val secondaryFiles = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")

    /** x86 emulator images. */
    val tertiaryFiles = arrayOf(
        "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc",
        "fstab.ttVM_x86", "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc"
    )

    /** Andy. */
    val supplementaryFiles = arrayOf("fstab.andy", "ueventd.andy.rc")

    /** Nox. */
    val fallbackFiles = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")

    /** Driver names in /proc/tty/drivers or /proc/cpuinfo. */
    val driverSignatures = arrayOf("goldfish")

    /**
     * Stops at the first file that exists; an empty array gives false. File.exists also gives
     * false when access is denied.
     */
    fun anyExists(files: Array<String>): Boolean = files.any { File(it).exists() }
}
