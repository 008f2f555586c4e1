/*
 * Exposes a toolbar and a title text under a constraint layout, with getRoot returning the layout.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class ToolbarConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  /**
   * The two image arguments share a type and come before the toolbar; callers must keep this
   * order.
   */
  public ToolbarConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewRaw iconImage, @NonNull ImageViewRaw imageView,
      @NonNull MainToolbarV0 toolbar, @NonNull TextViewV1 titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Returns the constraint layout stored as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
