/*
 * Runs when an image-analysis task finishes, on success and on failure alike. It records the
 * frame's timestamp on the owning analyzer and then releases the frame.
 */
package app.qr.scanner;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ImageAnalysisListener implements OnCompleteListener {

  public final BarcodeImageAnalyzer owner;

  public final long timestamp;

  public final ImageProxy imageProxy;

  public ImageAnalysisListener(BarcodeImageAnalyzer owner, long timestamp, ImageProxy imageProxy) {
    this.owner = owner;
    this.timestamp = timestamp;
    this.imageProxy = imageProxy;
  }

  @Override
  public final void onComplete(Task task) {
    BarcodeImageAnalyzer owner = this.owner;
    long timestamp = this.timestamp;
    ImageProxy imageProxy = this.imageProxy;

    // The timestamp is the one captured when this listener was built, not the completion time.
    owner.lastAnalysisTime = timestamp;

    // Closing the ImageProxy hands the buffer back to CameraX. If a frame is left open,
    // ImageAnalysis stops delivering new frames.
    imageProxy.close();
  }
}
