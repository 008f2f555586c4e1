// Stand-in for CameraX's ProcessCameraProvider (androidx.camera, not served): binds use cases to a
// lifecycle; bound image analyzers get the frames of androidx.camera.core.CameraFrames while the
// lifecycle is not destroyed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FileCamera
import androidx.camera.core.ResolvedFuture
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()
    private val camera = FileCamera()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        useCases.filter { it !in bound }.forEach { useCase ->
            bound += useCase
            useCase.onBind()
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(*useCases)
        })
        return camera
    }

    fun unbind(vararg useCases: UseCase) {
        useCases.forEach { useCase ->
            if (bound.remove(useCase)) useCase.onUnbind()
        }
    }

    fun unbindAll() {
        unbind(*bound.toTypedArray())
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = ResolvedFuture(instance)
    }
}
