/*
 * Binds the fragment's camera once the ProcessCameraProvider future is ready. It first unbinds
 * everything, then lets the fragment prepare its configuration, then binds the selector, analysis
 * and preview use cases to the fragment's lifecycle. It keeps the resulting Camera in a weak
 * reference. If any step throws, the user instead sees a "camera not initialized" banner through
 * ErrorReporter.
 */
package app.qr.scanner;

import android.app.Activity;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

import app.error.ErrorData;
import app.error2.ErrorReporter;
import app.ui.widgets.AlertAnchor;
import sk.elnenex.flows_xml.qr.AbstractQrReaderFragment;

public final class QrLoadTask implements Runnable {

  public final ListenableFuture future;

  public final AbstractQrReaderFragment fragment;

  public QrLoadTask(ListenableFuture future, AbstractQrReaderFragment fragment) {
    this.future = future;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    AbstractQrReaderFragment fragment = this.fragment;
    ListenableFuture future = this.future;
    try {
      ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
      // Unbinding first clears any use cases left bound earlier, so that the bindToLifecycle call
      // below starts from an empty provider.
      provider.unbindAll();
      // bindCamera runs before cameraConfigRef is read. If the reference is empty afterwards,
      // nothing is bound and cameraRef keeps its previous value.
      fragment.bindCamera();
      AbstractQrReaderFragment.CameraConfig cc = fragment.cameraConfigRef.get();
      if (cc != null) {
        // The future has already completed, so this second get() returns the same provider without
        // blocking.
        Camera camera = ((ProcessCameraProvider) future.get())
            .bindToLifecycle(fragment, cc.cameraSelector, cc.imageAnalysis, cc.preview);
        // A weak reference does not keep the Camera reachable by itself, so readers of cameraRef
        // must handle get() returning null.
        fragment.cameraRef = new WeakReference<>(
            camera);
      }
    } catch (Exception e) {
      // Any exception in the try block ends up here: a failed future, an interrupt, or a bind
      // error. The banner's message argument is null, and only the title comes from the fragment's
      // content.
      ErrorData errorData = new ErrorData(fragment.getContent().getCameraNotInitialized(), null, ErrorData.ErrorType.ErrorTypeDefault.INSTANCE);
      Activity activity = fragment.getNavActivity();
      AlertAnchor anchor = null;
      int duration = 2;

      ErrorReporter.showError(errorData, activity, anchor, duration);
    }
  }
}
