/*
 * Binds the debug result layout: a ScrollView root holding the QR image, a container and a rescan
 * button. Both inflate overloads lead to bind, which resolves the three ids in order and fails on
 * the first one absent. A returned instance therefore always has all three views.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.it.overpass.R;

/**
 * View binding of fragment_result_debug: the QR image, the container of the decoded texts and
 * the rescan button, in a scrolling column.
 */
public final class FragmentResultDebugBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind's cast fails unless the layout's top element is one.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Only exposed here; this class sets no image on it.
   */
  @NonNull
  public final ImageView ivContentQr;

  /**
   * Filled by the code with one text per decoded certificate.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Button class from the shared UI library; a view of any other class under btn_rescan makes
   * bind's typed assignment throw ClassCastException.
   */
  @NonNull
  public final PrimaryButtonBasic btnRescan;

  /**
   * Reachable only through bind.
   */
  private FragmentResultDebugBinding(@NonNull ScrollView rootView, @NonNull ImageView ivContentQr,
      @NonNull LinearLayout llContainer, @NonNull PrimaryButtonBasic btnRescan) {
    this.rootView = rootView;
    this.ivContentQr = ivContentQr;
    this.llContainer = llContainer;
    this.btnRescan = btnRescan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so inflate returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_result_debug, parent, false);
    // parent is @Nullable, but it must be set when attachToParent is true.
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
  public static FragmentResultDebugBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; it is read only on the failure path.
    int id;
    // Control never falls off the end of this block: each path either returns inside it or breaks
    // to the throw below.
    missingId: {
      id = R.id.iv_content_qr;
      ImageView ivContentQr = ViewBindings.findChildViewById(rootView, id);
      if (ivContentQr == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.btn_rescan;
      PrimaryButtonBasic btnRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnRescan == null) {
        break missingId;
      }

      // Cast to ScrollView without a check.
      return new FragmentResultDebugBinding((ScrollView) rootView, ivContentQr, llContainer,
          btnRescan);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
