/*
 * A view binding for the language screen: a toolbar, a RecyclerView of languages and a progress
 * bar under a LinearLayout root. inflate creates the layout and passes the root to bind, which
 * finds the three children by id in order and fails on the first missing one.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.it.overpass.R;

/**
 * View binding of fragment_change_language: a toolbar with the confirm button, the language
 * list and a loader.
 */
public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final ProgressBar pbLoader;

  private FragmentChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull MainToolbarV0 toolbar, @NonNull RecyclerView rvLanguages,
      @NonNull ProgressBar pbLoader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvLanguages = rvLanguages;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. If
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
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
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left by break it still holds the id
    // that was not found. For example, with rv_languages missing, the message names
    // id/rv_languages and pb_loader is never looked up.
    int id;
    missingId: {
      id = R.id.toolbar;
      MainToolbarV0 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new FragmentChangeLanguageBinding((LinearLayout) rootView, toolbar, rvLanguages,
          pbLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
