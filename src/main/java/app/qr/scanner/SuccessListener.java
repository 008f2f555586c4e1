/*
 * Handles a successful barcode scan. It collects the raw text of every detected barcode and
 * publishes those lines to the shared ResultCallbacks as a subtitle. It calls the owner's
 * onSuccess only when at least one barcode had text.
 */
package app.qr.scanner;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.Providers;
import app.callbacks.ResultCallbacks;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class SuccessListener implements OnSuccessListener {

  public final BarcodeImageAnalyzer owner;

  public SuccessListener(BarcodeImageAnalyzer owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object obj) {
    BarcodeImageAnalyzer owner = this.owner;
    // The result is assumed to be a List of Barcode. Any other type fails here or in the loop with
    // a ClassCastException.
    List<?> list = (List<?>) obj;
    ArrayList<String> values = new ArrayList<>();
    Iterator<?> iterator = list.iterator();
    while (true) {
      if (!iterator.hasNext()) {
        break;
      }
      String rawValue = ((Barcode) iterator.next()).getRawValue();
      // Barcodes without a raw value are skipped. For example, three barcodes where one has a null
      // value yield a two-element list.
      if (rawValue != null) {
        values.add(rawValue);
        continue;
      }
    }
    if (Timber.treeCount() > 0) {
      // the joined text is not used further
      CollectionsKt.joinToString(values, "\n", "", "", -1, "...", null);
    }

    // The subtitle provider is set even when the list is empty, so an empty scan replaces any
    // earlier subtitle.
    ResultCallbacks instance = Providers.Companion.getInstance();
    if (instance != null) {
      instance.setSubtitleProvider(new JoinLinesAction(values));
    }
    // An empty result does not call onSuccess, so the owner hears only about scans that produced
    // some text.
    if (!values.isEmpty()) {
      owner.getOnSuccess().invoke(values);
    }
  }
}
