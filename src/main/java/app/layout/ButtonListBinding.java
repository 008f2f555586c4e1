/*
 * Holds typed, final references to the views of a screen with a toolbar, an image, title and
 * subtitle texts, a primary button and a text button, so callers reach them without id lookups.
 * The constructor assigns each view it receives to a field, and getRoot hands back the outer
 * constraint layout.
 */
package app.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final TextButtonBasic textButton;

  @NonNull
  public final ImageViewRaw imageView;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 subtitleText;

  @NonNull
  public final TextViewV1 titleText;

  /**
   * Every argument is marked non-null and assigned once; the binding keeps no other state and
   * nothing reassigns these fields later.
   */
  public ButtonListBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull TextButtonBasic textButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 subtitleText, @NonNull TextViewV1 titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.textButton = textButton;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Returns the same stored instance on every call rather than building a new view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
