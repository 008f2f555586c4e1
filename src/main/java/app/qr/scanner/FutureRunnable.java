/*
 * Waits for a ProcessCameraProvider future and unbinds every use case from it. Any failure,
 * whether from get() or from the cast, is rethrown unchecked out of run().
 */
package app.qr.scanner;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureRunnable implements Runnable {

  public final ListenableFuture future;

  public FutureRunnable(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final void run() {
    try {
      // get() blocks until the future completes. If the future failed or the thread was
      // interrupted, it throws a checked exception.
      ListenableFuture future = this.future;
      ((ProcessCameraProvider) future.get()).unbindAll();
    } catch (Throwable thrown) {
      // sneakyThrow never returns. The outer throw only satisfies Java's rule that this branch
      // must end abruptly.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
