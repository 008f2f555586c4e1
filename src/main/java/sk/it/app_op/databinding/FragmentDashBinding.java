/*
 * A view binding for a screen with a toolbar, a title, a description and a scan button under a
 * LinearLayout root. inflate inflates the layout and passes its root to bind, which looks up each
 * child by id in field order and only then builds the binding. The fields are final and set once,
 * so a binding holds the views found at bind time.
 */
package sk.it.app_op.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.it.overpass.R;

/**
 * View binding of fragment_dash: toolbar, title, description and the scan button.
 */
public final class FragmentDashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextView tvAddDocumentTitle;

  @NonNull
  public final TextViewV1 tvAddDocumentDescription;

  @NonNull
  public final PrimaryButtonBasic btnScan;

  private FragmentDashBinding(@NonNull LinearLayout rootView, @NonNull MainToolbarV0 mtToolbar,
      @NonNull TextView tvAddDocumentTitle, @NonNull TextViewV1 tvAddDocumentDescription,
      @NonNull PrimaryButtonBasic btnScan) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
    this.tvAddDocumentTitle = tvAddDocumentTitle;
    this.tvAddDocumentDescription = tvAddDocumentDescription;
    this.btnScan = btnScan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root its layout parameters from parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_dash, parent, false);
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
  public static FragmentDashBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The first missing view stops
    // the lookups, so only that one is reported.
    missingId: {
      id = R.id.mt_toolbar;
      MainToolbarV0 mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_document_title;
      TextView tvAddDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_document_description;
      TextViewV1 tvAddDocumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDocumentDescription == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      PrimaryButtonBasic btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new FragmentDashBinding((LinearLayout) rootView, mtToolbar, tvAddDocumentTitle,
          tvAddDocumentDescription, btnScan);
    }
    // Example: with no tv_add_document_title in the layout, id holds R.id.tv_add_document_title,
    // and the message ends with its resource name in package:id/tv_add_document_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
