// Stand-in for CameraX's Camera, CameraInfo and CameraControl (androidx.camera, not served): a camera
// with a torch that takes every request.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture

interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

interface CameraControl {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?>
}

interface Camera {
    fun getCameraInfo(): CameraInfo
    fun getCameraControl(): CameraControl
}

internal class FileCamera : Camera, CameraInfo, CameraControl {
    override fun getCameraInfo(): CameraInfo = this
    override fun getCameraControl(): CameraControl = this
    /**
     * Always true here, while CameraX reports the device's actual flash unit.
     */
    override fun hasFlashUnit(): Boolean = true

    override fun enableTorch(torch: Boolean): ListenableFuture<Void?> = ResolvedFuture(null)
}
