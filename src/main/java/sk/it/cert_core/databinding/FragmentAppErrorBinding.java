/*
 * A view binding for an error screen: an icon, a title, a description, a progress bar and primary
 * and secondary buttons under a LinearLayout root. inflate inflates the layout and hands its root
 * to bind. bind checks the six children in field order and builds the binding only when all of
 * them are found. The fields are final, so pointing at other views needs a new binding made with
 * bind.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;
import sk.it.overpass.R;

/**
 * View binding of fragment_app_error: icon, title, description, progress and the primary and
 * secondary buttons, all shown or hidden by the view state.
 */
public final class FragmentAppErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDocuments;

  @NonNull
  public final TextView tvAddDocumentTitle;

  @NonNull
  public final TextView tvAddDocumentDescription;

  @NonNull
  public final ProgressBar progressBarV1;

  @NonNull
  public final PrimaryButtonBasic btnRetry;

  @NonNull
  public final TextButtonBasic btnDontShowAgain;

  private FragmentAppErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddDocuments,
      @NonNull TextView tvAddDocumentTitle, @NonNull TextView tvAddDocumentDescription,
      @NonNull ProgressBar progressBarV1, @NonNull PrimaryButtonBasic btnRetry,
      @NonNull TextButtonBasic btnDontShowAgain) {
    this.rootView = rootView;
    this.ivAddDocuments = ivAddDocuments;
    this.tvAddDocumentTitle = tvAddDocumentTitle;
    this.tvAddDocumentDescription = tvAddDocumentDescription;
    this.progressBarV1 = progressBarV1;
    this.btnRetry = btnRetry;
    this.btnDontShowAgain = btnDontShowAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. If
    // attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_app_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every bound view under rootView; a view missing from the layout is reported by
   * its resource name.
   */
  @NonNull
  public static FragmentAppErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw below reads it to name the view.
    int id;
    // Each lookup that returns null breaks straight to the throw and skips the rest, so a failing
    // bind reports only the first missing view in field order.
    missingId: {
      id = R.id.iv_add_documents;
      ImageView ivAddDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDocuments == null) {
        break missingId;
      }

      id = R.id.tv_add_document_title;
      TextView tvAddDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_document_description;
      TextView tvAddDocumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocumentDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar_v1;
      ProgressBar progressBarV1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarV1 == null) {
        break missingId;
      }

      // The buttons are looked up after the progress bar, so a missing progress_bar_v1 is reported
      // even when a button is missing too.
      id = R.id.btn_retry;
      PrimaryButtonBasic btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_dont_show_again;
      TextButtonBasic btnDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShowAgain == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentAppErrorBinding((LinearLayout) rootView, ivAddDocuments,
          tvAddDocumentTitle, tvAddDocumentDescription, progressBarV1, btnRetry, btnDontShowAgain);
    }
    // getResourceName gives the full package:id/entry name; with btn_retry missing, the message
    // names id/btn_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
