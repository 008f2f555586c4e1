/*
 * A view binding for the onboarding screen: an included language chooser, a ViewPager2 and its
 * dots indicator under a LinearLayout root. inflate inflates the layout and passes the root to
 * bind, which looks up the three children in field order. The included layout is found as a plain
 * view, then wrapped in its own binding, which the outer binding keeps as a field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import sk.it.overpass.R;

/**
 * View binding of fragment_onboarding: the language chooser, the page pager and its dots.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The included layout_language_chooser.
   */
  @NonNull
  public final LayoutLanguageChooserBinding layoutLanguageChooser;

  @NonNull
  public final ViewPager2 vpOnboarding;

  @NonNull
  public final DotsIndicator dotsIndicator;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLanguageChooserBinding layoutLanguageChooser, @NonNull ViewPager2 vpOnboarding,
      @NonNull DotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.layoutLanguageChooser = layoutLanguageChooser;
    this.vpOnboarding = vpOnboarding;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. If
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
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
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chooser is found by this id like any other child. It is then bound by its own binding
      // class before the pager is looked up.
      id = R.id.layout_language_chooser;
      View layoutLanguageChooser = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageChooser == null) {
        break missingId;
      }
      LayoutLanguageChooserBinding binding_layoutLanguageChooser =
          LayoutLanguageChooserBinding.bind(layoutLanguageChooser);

      id = R.id.vp_onboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // Last lookup: a missing dots_indicator is reported only after the chooser and pager were
      // found and the chooser was already bound.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new FragmentOnboardingBinding((LinearLayout) rootView, binding_layoutLanguageChooser,
          vpOnboarding, dotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
