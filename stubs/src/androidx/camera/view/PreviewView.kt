// Stand-in for CameraX's PreviewView (androidx.camera, not served): an empty view where the camera
// picture would be; it shows nothing.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface SurfaceProvider {
        fun onSurfaceRequested()
    }

    val surfaceProvider: SurfaceProvider = SurfaceProvider {}
}
