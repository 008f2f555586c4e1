// Part of the CameraX stand-in (androidx.camera, not served): a ListenableFuture that is already done.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ResolvedFuture<V>(private val value: V) : ListenableFuture<V> {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    override fun get(): V = value
    override fun get(timeout: Long, unit: TimeUnit): V = value
}
