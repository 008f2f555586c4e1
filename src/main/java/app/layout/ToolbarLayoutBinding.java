/*
 * Exposes a toolbar and a title text under a constraint layout, returned by getRoot; each field is
 * final and set once.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  /**
   * Takes two image views, then the toolbar and title, in that order.
   */
  public ToolbarLayoutBinding(@NonNull ConstraintLayoutV0 rootView,
      @NonNull ImageViewRaw iconImage, @NonNull ImageViewRaw imageView,
      @NonNull MainToolbarV0 toolbar, @NonNull TextViewV1 titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Returns the stored root, the same instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
