/*
 * Exposes the content layout, a raw view and a text view of a pager container, with the outer
 * constraint layout returned by getRoot.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ViewRaw;

public final class PagerContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the constructor parameter named view, not one named rawView.
   */
  @NonNull
  public final ViewRaw rawView;

  @NonNull
  public final TextViewV0 textView;

  /**
   * Arguments must be non-null; each stored field keeps the instance passed in for the binding's
   * lifetime.
   */
  public PagerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewRaw imageView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextViewV0 textView, @NonNull ViewRaw view) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rawView = view;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
