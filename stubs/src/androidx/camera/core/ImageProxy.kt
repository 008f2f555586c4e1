// Stand-in for CameraX's ImageProxy (androidx.camera, not served): one frame handed to an analyzer.
package androidx.camera.core

import android.media.Image

interface ImageInfo {
    val rotationDegrees: Int
}

class ImageProxy internal constructor(private val frame: Image?) : AutoCloseable {
    private var closed = false

    val image: Image? get() = if (closed) null else frame

    val imageInfo: ImageInfo = object : ImageInfo {
        override val rotationDegrees: Int = 0
    }

    override fun close() {
        closed = true
    }
}
