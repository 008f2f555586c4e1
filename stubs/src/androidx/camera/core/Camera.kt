// Stand-in for CameraX's Camera, CameraInfo and CameraControl (androidx.camera, not served): a camera
// with a torch whose state is kept, so the torch toggle works.
package androidx.camera.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture

interface CameraInfo {
    fun hasFlashUnit(): Boolean
    fun getTorchState(): LiveData<Int>
}

interface CameraControl {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?>
}

interface Camera {
    fun getCameraInfo(): CameraInfo
    fun getCameraControl(): CameraControl
}

object TorchState {
    const val OFF = 0
    const val ON = 1
}

internal class FileCamera : Camera, CameraInfo, CameraControl {
    private val torch = MutableLiveData(TorchState.OFF)

    override fun getCameraInfo(): CameraInfo = this
    override fun getCameraControl(): CameraControl = this
    override fun hasFlashUnit(): Boolean = true
    override fun getTorchState(): LiveData<Int> = torch

    override fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
        this.torch.postValue(if (torch) TorchState.ON else TorchState.OFF)
        return ResolvedFuture(null)
    }
}
