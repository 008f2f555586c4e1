// Stand-in for a camera frame of CameraX (androidx.camera, not served): an android.media.Image whose
// content is the image file named by CameraFrames; it has no planes.
package androidx.camera.core

import android.media.Image
import java.io.File

class FileImage(val file: File) : Image() {
    private val created = System.nanoTime()

    override fun getFormat(): Int = android.graphics.ImageFormat.JPEG
    override fun getWidth(): Int = 0
    override fun getHeight(): Int = 0
    override fun getTimestamp(): Long = created
    override fun getTransform(): Int = 0
    override fun getScalingMode(): Int = 0
    override fun getPlanes(): Array<Plane> = emptyArray()
    override fun close() {}
}
