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
        /**
         * The strategy is ignored here, unlike CameraX, which keeps it and uses it to decide
         * whether frames the analyzer has not taken yet are dropped or queued.
         */
        fun setBackpressureStrategy(strategy: Int): Builder = this
        fun build(): ImageAnalysis = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}
