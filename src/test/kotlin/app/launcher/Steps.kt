package app.launcher

import androidx.camera.core.CameraFrames
import java.io.File

/** The launcher's steps that reach the app's stand-ins (camera, debug drawer, push, work). */
object Steps {
    const val HELP = "scan <image file>, scan-text <text>, scan-dcc vaccination|test|recovery [expired|expired-signing|untrusted|one-dose]" +
        ", " + MenuSteps.HELP

    fun extra(screen: Screen, command: String, rest: String): String? = when (command) {
        "scan" -> scan(screen, File(rest))
        "scan-text" -> scan(screen, QrCodes.image(rest))
        "scan-dcc" -> {
            val words = rest.split(' ').filter { it.isNotBlank() }
            val payload = QrCodes.dcc(
                kind = words.firstOrNull() ?: "vaccination",
                expired = "expired" in words,
                expiredSigning = "expired-signing" in words,
                key = if ("untrusted" in words) QrCodes.otherKey else QrCodes.stubKey,
                doses = if ("one-dose" in words) 1 else 2
            )
            scan(screen, QrCodes.image(payload))
        }
        "tap-desc" -> MenuSteps.tapDescribed(screen, rest)
        else -> MenuSteps.step(command, rest)
    }

    /** Hands the camera one frame of the image file; the camera then shows nothing again. */
    private fun scan(screen: Screen, file: File): String {
        if (!file.isFile) return "no image file $file"
        CameraFrames.imageFile = file
        screen.settle()
        CameraFrames.imageFile = null
        return "camera saw $file"
    }
}
