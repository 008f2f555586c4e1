/*
 * Gives typed access to the language chooser's views: the container, the text showing the chosen
 * language, and the tap target laid over them. inflate builds the layout from
 * R.layout.layout_language_chooser and hands the root to bind. bind resolves the three children in
 * declaration order and stops at the first absent one. The binding keeps the views it found and
 * does not query the tree again.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.it.overpass.R;

/**
 * View binding of layout_language_chooser, included by fragment_onboarding: the current
 * language and the view that opens the chooser.
 */
public final class LayoutLanguageChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutLanguageChooserContainer;

  @NonNull
  public final TextView tvSelectedLanguage;

  /**
   * A transparent view over the container that takes the taps.
   */
  @NonNull
  public final View vChangeLanguage;

  private LayoutLanguageChooserBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutLanguageChooserContainer, @NonNull TextView tvSelectedLanguage,
      @NonNull View vChangeLanguage) {
    this.rootView = rootView;
    this.layoutLanguageChooserContainer = layoutLanguageChooserContainer;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.vChangeLanguage = vChangeLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_language_chooser, parent, false);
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
  public static LayoutLanguageChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, then selected-language text, then tap view, and only the first
      // missing one is reported; a layout lacking both the text and the tap view names only
      // tv_selected_language.
      id = R.id.layout_language_chooser_container;
      LinearLayout layoutLanguageChooserContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageChooserContainer == null) {
        break missingId;
      }

      id = R.id.tv_selected_language;
      TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.v_change_language;
      // The tap view is bound as a plain View, so a view of any type carrying this id satisfies
      // the lookup.
      View vChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vChangeLanguage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutLanguageChooserBinding((FrameLayout) rootView,
          layoutLanguageChooserContainer, tvSelectedLanguage, vChangeLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
