/*
 * Handles a failed barcode scan. It stores the exception in the shared ResultCallbacks, when one
 * exists, and then always passes the exception to the owning analyzer's onError callback.
 */
package app.qr.scanner;

import com.google.android.gms.tasks.OnFailureListener;

import app.callbacks.Providers;
import app.callbacks.ResultCallbacks;

public final class FailureListener implements OnFailureListener {

  public final BarcodeImageAnalyzer owner;

  public FailureListener(BarcodeImageAnalyzer owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Exception e) {
    BarcodeImageAnalyzer owner = this.owner;
    ResultCallbacks instance = Providers.Companion.getInstance();
    // When no ResultCallbacks instance is registered, the failure still reaches the owner below.
    if (instance != null) {
      instance.setFailureProvider(new ReturnExceptionAction(e));
    }
    owner.getOnError().invoke(e);
  }
}
