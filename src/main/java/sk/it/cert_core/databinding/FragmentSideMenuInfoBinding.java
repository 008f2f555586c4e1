/*
 * Binds a two-view layout: a toolbar and a body text under a LinearLayout root. bind resolves
 * mt_toolbar, then tv_body, and throws naming the first one missing. Otherwise it wraps them in a
 * binding whose getRoot returns that root.
 */
package sk.it.cert_core.databinding;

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
import sk.it.overpass.R;

/**
 * View binding of fragment_side_menu_info: a toolbar over a scrolling HTML body text.
 */
public final class FragmentSideMenuInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The mt_toolbar id is also used by the simple-info and temporary-cert layouts; the lookup stays
   * inside this root, so those layouts cannot affect it.
   */
  @NonNull
  public final MainToolbarV0 mtToolbar;

  /**
   * A TextView shows markup literally unless the text is converted before it is set, for example
   * with Html.fromHtml.
   */
  @NonNull
  public final TextView tvBody;

  private FragmentSideMenuInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarV0 mtToolbar, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_side_menu_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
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
  public static FragmentSideMenuInfoBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id for the error message.
    int id;
    // Either both lookups succeed and the method returns inside this block, or a break leads to
    // the throw.
    missingId: {
      id = R.id.mt_toolbar;
      MainToolbarV0 mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new FragmentSideMenuInfoBinding((LinearLayout) rootView, mtToolbar, tvBody);
    }
    // If only tv_body is absent, id still equals tv_body here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
