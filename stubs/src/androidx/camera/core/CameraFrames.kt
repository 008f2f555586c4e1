// Stand-in for CameraX (androidx.camera, not served): there is no camera here. Frames come from the
// image file that a launcher names with CameraFrames.imageFile (or the system property
// "camera.frame.file"); setting it hands that frame to every bound image analyzer.
package androidx.camera.core

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object CameraFrames {
    private val analyses = CopyOnWriteArrayList<ImageAnalysis>()

    @JvmStatic
    var imageFile: File? = System.getProperty("camera.frame.file")?.let { File(it) }
        set(value) {
            field = value
            deliver()
        }

    internal fun attach(analysis: ImageAnalysis) {
        analyses.addIfAbsent(analysis)
        deliver()
    }

    internal fun detach(analysis: ImageAnalysis) {
        analyses.remove(analysis)
    }

    /** Hands the current frame, if any, to each bound analyzer (from the main thread). */
    @JvmStatic
    fun deliver() {
        val file = imageFile ?: return
        Handler(Looper.getMainLooper()).post {
            analyses.forEach { it.deliver(file) }
        }
    }
}
