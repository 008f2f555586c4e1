/*
 * Gives typed access to a screen's toolbar and primary button under a constraint layout. The
 * constructor takes the layout's views in a fixed order and exposes these as final fields, and
 * getRoot returns the root.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class PrimaryActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  /**
   * Every argument is marked non-null; the arguments' order, not their names, decides which view
   * lands in which field.
   */
  public PrimaryActionBinding(@NonNull ConstraintLayoutV0 rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull ImageViewRaw imageView,
      @NonNull MainToolbarV0 toolbar, @NonNull TextViewV1 messageText,
      @NonNull TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root layout stored at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
