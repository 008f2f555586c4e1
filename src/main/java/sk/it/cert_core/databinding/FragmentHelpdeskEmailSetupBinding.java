/*
 * A view binding for the e-mail setup screen: a toolbar and a MaterialButton under a LinearLayout
 * root. inflate inflates the layout and passes its root to bind. bind requires both children and
 * builds the binding only when both are found.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.it.overpass.R;

/**
 * View binding of fragment_helpdesk_email_setup: a toolbar and the button that opens the
 * account settings.
 */
public final class FragmentHelpdeskEmailSetupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  /**
   * Its text comes from the layout; the code only sets its click.
   */
  @NonNull
  public final MaterialButton btnSetup;

  private FragmentHelpdeskEmailSetupBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarV0 mtToolbar, @NonNull MaterialButton btnSetup) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
    this.btnSetup = btnSetup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpdeskEmailSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpdeskEmailSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. If
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_helpdesk_email_setup, parent, false);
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
  public static FragmentHelpdeskEmailSetupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below names whichever of the two views is absent.
    int id;
    missingId: {
      id = R.id.mt_toolbar;
      MainToolbarV0 mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      // Checked after the toolbar, so when both views are missing only id/mt_toolbar is reported.
      id = R.id.btn_setup;
      MaterialButton btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new FragmentHelpdeskEmailSetupBinding((LinearLayout) rootView, mtToolbar, btnSetup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
