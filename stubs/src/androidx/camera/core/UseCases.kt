// Stand-ins for CameraX use cases (androidx.camera, not served): Preview, ImageAnalysis and
// CameraSelector, with the members the scanner calls.
package androidx.camera.core

import androidx.camera.view.PreviewView
import java.io.File
import java.util.concurrent.Executor

abstract class UseCase {
    internal open fun onBind() {}
    internal open fun onUnbind() {}
}

class Preview private constructor() : UseCase() {
    var surfaceProvider: PreviewView.SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: PreviewView.SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    private var bound = false

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
        if (bound) CameraFrames.attach(this)
    }

    fun clearAnalyzer() {
        analyzer = null
        CameraFrames.detach(this)
    }

    override fun onBind() {
        bound = true
        if (analyzer != null) CameraFrames.attach(this)
    }

    override fun onUnbind() {
        bound = false
        CameraFrames.detach(this)
    }

    internal fun deliver(file: File) {
        val target = analyzer ?: return
        val run = executor ?: return
        run.execute { target.analyze(ImageProxy(if (file.isFile) FileImage(file) else null)) }
    }

    class Builder {
        fun setBackpressureStrategy(strategy: Int): Builder = this
        fun setTargetResolution(size: android.util.Size): Builder = this
        fun build(): ImageAnalysis = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int): Builder = apply { this.lensFacing = lensFacing }
        fun build(): CameraSelector = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}
