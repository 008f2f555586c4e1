/*
 * A view binding whose layout root is the fragment container itself, so bind needs no child
 * lookups and only casts the root. inflate inflates the layout and hands its root to bind.
 */
package sk.it.app_op.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sk.it.overpass.R;

/**
 * View binding of activity_main_overcert_public: the navigation host container is the root.
 */
public final class ActivityMainOvercertPublicBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fContainer;

  private ActivityMainOvercertPublicBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fContainer) {
    this.rootView = rootView;
    this.fContainer = fContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOvercertPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOvercertPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout parameters from
    // parent. When attachToParent is true, the root is added by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main_overcert_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast throws ClassCastException when the given view is not a FragmentContainerView.
   */
  @NonNull
  public static ActivityMainOvercertPublicBinding bind(@NonNull View rootView) {
    // The root is the container itself, so both fields hold the same view.
    FragmentContainerView container = (FragmentContainerView) rootView;
    return new ActivityMainOvercertPublicBinding(container, container);
  }
}
